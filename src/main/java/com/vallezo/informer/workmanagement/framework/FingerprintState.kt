/*
 * Three fingerprint modes as plain constants: enroll, authenticate or none.
 */
package com.vallezo.informer.workmanagement.framework

enum class FingerprintState {
    ENROLL, AUTHENTICATE, NONE
}
