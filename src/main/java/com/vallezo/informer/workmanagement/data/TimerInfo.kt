package com.vallezo.informer.workmanagement.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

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

/**
 * Both directions use the default configuration, so text from asJson parses back here.
 */
fun timerInfoFromJSon(string: String): TimerInfo {
    return Json.decodeFromString(TimerInfo.serializer(), string)
}

fun TimerInfo.asJson(): String {
    return Json.encodeToString(TimerInfo.serializer(), this)
}
