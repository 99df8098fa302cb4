/*
 * Exception signalling that a password was blank, carrying only a message.
 */
package com.vallezo.informer.workmanagement.framework

class PasswordBlankException(s: String) : Exception(s) {

}
