/*
 * Enumerates exactly three queue states: ERROR, FULL and EMPTY.
 */
package com.vallezo.informer.workmanagement.ui

enum class QueueState {
    ERROR, FULL, EMPTY
}
