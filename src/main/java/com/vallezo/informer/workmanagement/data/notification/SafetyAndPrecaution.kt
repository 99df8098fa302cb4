/*
 * Pairs an optional safety link with a list of hazard precautions so both travel together as one
 * value.
 */
package com.vallezo.informer.workmanagement.data.notification

import com.vallezo.informer.workmanagement.data.notification.model.HazardPrecaution
import com.vallezo.informer.workmanagement.data.notification.model.SafetyLink

data class SafetyAndPrecaution(
    val safety: SafetyLink?,
    val precautions: List<HazardPrecaution>
)
