/*
 * Sealed exception root for business-rule failures, carrying a user-facing message.
 */
package com.vallezo.informer.workmanagement.usecase

sealed class BusinessCaseViolation(errorMessage: String) : Exception(errorMessage)
