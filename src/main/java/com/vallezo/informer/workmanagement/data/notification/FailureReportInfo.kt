/*
 * Mutable holder that pairs each failure class, problem, cause and remedy code with its
 * description; every field defaults to null, so partial reports are allowed.
 */
package com.vallezo.informer.workmanagement.data.notification

data class FailureReportInfo(var failureClass: String? = null, var failureClassDesc: String? = null, var problemCode: String? =null
                             , var problemDesc: String? = null, var causeCode: String? = null, var causeDesc: String? = null, var remedyCode: String? = null, var remedyDesc: String? = null)
