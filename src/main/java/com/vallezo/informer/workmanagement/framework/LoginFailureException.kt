package com.vallezo.informer.workmanagement.framework

import com.vallezo.informer.exc.ISException

/**
 * Captures the error (and the category) that caused the login to fail.
 */
class LoginFailureException(
    val msg: String,
    t: Throwable?,
    val category: SignInResultType
) : ISException(msg, t)
