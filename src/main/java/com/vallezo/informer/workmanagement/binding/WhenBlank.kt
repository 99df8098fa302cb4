/*
 * Declares six plain constants with no fields or behaviour.
 */
package com.vallezo.informer.workmanagement.binding

enum class WhenBlank {
    NOTHING,
    ITALIC,
    BOLD_ITALIC,
    INVISIBLE,
    DISABLED,
    GONE
}
