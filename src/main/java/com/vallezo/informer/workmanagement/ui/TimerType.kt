/*
 * Tells whether a timer runs against a work order or a task.
 */
package com.vallezo.informer.workmanagement.ui

enum class TimerType {
    WO, TASK
}
