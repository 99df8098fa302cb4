/*
 * Business-rule failure thrown when a downtime or status command cannot be built.
 */
package com.vallezo.informer.workmanagement.usecase

class CreateCommandException(errorMessage: String) : BusinessCaseViolation(errorMessage)
