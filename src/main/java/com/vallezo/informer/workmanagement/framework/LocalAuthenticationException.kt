/*
 * Exception subclass carrying only a message; no constructor takes a cause.
 */
package com.vallezo.informer.workmanagement.framework

class LocalAuthenticationException(s: String) : Exception(s)
