/*
 * Defines an illegal-state exception for quick report creation, keeping message and cause.
 */
package com.vallezo.informer.workmanagement.ui.quickreport

class CreateQuickReportException(s: String, e: Exception) : IllegalStateException(s, e)
