package com.vallezo.informer.workmanagement.ui

/**
 * Wraps an exception with a message, keeping the original exception as the cause.
 */
class CommandExecutionException(e: Exception,
    s: String) : IllegalStateException(s, e)
