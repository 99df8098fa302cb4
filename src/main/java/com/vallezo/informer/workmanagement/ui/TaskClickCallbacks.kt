/*
 * Receives taps on a task row and on its long description.
 */
package com.vallezo.informer.workmanagement.ui

import com.vallezo.informer.workmanagement.data.notification.model.Task

interface TaskClickCallbacks {
    fun taskClicked(task: Task)
    fun taskLongDescriptionClicked(task: Task)
}
