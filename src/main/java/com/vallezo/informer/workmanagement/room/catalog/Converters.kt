/*
 * Room type converters for Date and WorkOrderType columns.
 */
package com.vallezo.informer.workmanagement.room.catalog

import androidx.room.TypeConverter

import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderType

import java.util.Date

class Converters {
    @TypeConverter
    fun asTimeLong(d: Date?): Long {
        // A null Date is stored as -1, and asDate turns -1 or null back into Date(-1), so null
        // does not survive a round trip.
        return d?.time ?: -1
    }
    @TypeConverter
    fun asDate(d: Long?): Date {
        return Date(d ?: -1)
    }

    @TypeConverter
    fun asString(wot: WorkOrderType?): String? {
        return wot?.toString()
    }
    @TypeConverter
    fun asWorkOrderType(s: String?): WorkOrderType? {
        // Any other string, and null, reads back as null.
        return when {
            s == WorkOrderType.AVAILABLE.toString() -> WorkOrderType.AVAILABLE
            s == WorkOrderType.WOHISTORY.toString() -> WorkOrderType.WOHISTORY
            else -> null
        }
    }
}
