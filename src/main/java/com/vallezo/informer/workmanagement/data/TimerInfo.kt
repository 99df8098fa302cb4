package com.vallezo.informer.workmanagement.data

import kotlinx.serialization.Serializable

@Serializable
data class TimerInfo(
    val wonum: String,
    val workorderId: Long,
    val isWorkOrderType: Boolean,
    val startTime: Long,
    val pauseStart: Long = -1L,
    val pauseDuration: Long = 0L,
    val isPaused: Boolean = false
)
