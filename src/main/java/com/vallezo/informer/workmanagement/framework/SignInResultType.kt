/*
 * Categories of sign-in outcome, carried by LoginFailureException to say why login failed.
 */
package com.vallezo.informer.workmanagement.framework

enum class SignInResultType {
    PROFILE_INACTIVE,
    LOCAL_AUTH_UNAVAILABLE,
    LOCAL_AUTH_REJECTED,
    REMOTE_AUTH_UNAVAILABLE,
    REMOTE_AUTH_REJECTED,
    ADMIN_WIPE,
    ACCOUNT_BLOCKED,
    ERROR,
    ABORTED
}
