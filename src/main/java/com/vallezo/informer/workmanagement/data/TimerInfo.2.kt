package com.vallezo.informer.workmanagement.data

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

/**
 * Both directions use the Stable configuration, so text from asJson parses back here.
 */
fun timerInfoFromJSon(string: String): TimerInfo {
    return Json(JsonConfiguration.Stable).parse(TimerInfo.serializer(), string)
}

fun TimerInfo.asJson(): String {
    return Json(JsonConfiguration.Stable).stringify(TimerInfo.serializer(), this)
}
