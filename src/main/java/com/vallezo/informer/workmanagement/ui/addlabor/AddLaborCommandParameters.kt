package com.vallezo.informer.workmanagement.ui.addlabor

import com.vallezo.informer.workmanagement.data.notification.model.Task
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

/**
 * Holds the parameters of an add labor command.
 */
data class AddLaborCommandParameters(
    var workorder: WorkOrder,
    var task: Task? = null,
    var laborCode: String? = null,
    var workDuration: Duration? = null,
    var startTime: LocalDateTime? = null,
    var endTime: LocalDateTime? = null
)
