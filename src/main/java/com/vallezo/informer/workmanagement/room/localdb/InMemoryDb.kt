/*
 * Room database holding four command-response tables: work orders, assignments, work logs and
 * failure reports. Each table is reached through its own abstract DAO getter, which Room
 * implements. Column types Room cannot store directly go through the shared Converters, the same
 * ones LocalDb uses.
 */
package com.vallezo.informer.workmanagement.room.localdb

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.vallezo.informer.workmanagement.room.catalog.Converters
import com.vallezo.informer.workmanagement.data.catalog.model.AssignmentCommandResponse
import com.vallezo.informer.workmanagement.data.catalog.model.FailureReportCommandResponse
import com.vallezo.informer.workmanagement.data.catalog.model.WorkLogCommandResponse
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse
import com.vallezo.informer.workmanagement.room.localdb.dao.AssignmentCommandResponseDao
import com.vallezo.informer.workmanagement.room.localdb.dao.FailureReportCommandResponseDao
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkLogCommandResponseDao
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkOrderCommandResponseDao

/**
 * Version 1 with no exported schema. Changing any listed entity needs a version bump and a
 * migration or destructive fallback when the database is built, or Room rejects the mismatched
 * schema.
 */
@Database(
    entities = [
        WorkOrderCommandResponse::class,
        AssignmentCommandResponse::class,
        WorkLogCommandResponse::class,
        FailureReportCommandResponse::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(value = [Converters::class])
abstract class InMemoryDb : RoomDatabase() {

    abstract fun woDao(): WorkOrderCommandResponseDao

    abstract fun assignmentDao(): AssignmentCommandResponseDao

    abstract fun workLogDao(): WorkLogCommandResponseDao

    abstract fun failureDao(): FailureReportCommandResponseDao
}
