package com.vallezo.informer.workmanagement.room.localdb

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.vallezo.informer.workmanagement.data.catalog.WoArtifact
import com.vallezo.informer.workmanagement.room.localdb.dao.WoArtifactDao

@Database(
    entities = [
        WoArtifact::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Only this converter is registered, so any other non-primitive WoArtifact field fails at compile
 * time.
 */
@TypeConverters(value = [StringListConverter::class])
abstract class LocalDb : RoomDatabase() {

    abstract fun woArtifactDao(): WoArtifactDao
}
