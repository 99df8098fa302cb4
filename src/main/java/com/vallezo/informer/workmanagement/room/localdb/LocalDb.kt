/*
 * Separate Room database holding only WoArtifact rows, reached through woArtifactDao and using the
 * same Converters as InMemoryDb, so artifacts live apart from the command-response tables.
 */
package com.vallezo.informer.workmanagement.room.localdb

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.vallezo.informer.workmanagement.room.catalog.Converters
import com.vallezo.informer.workmanagement.data.catalog.WoArtifact
import com.vallezo.informer.workmanagement.room.localdb.dao.WoArtifactDao

@Database(
    entities = [
        WoArtifact::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(value = [Converters::class])
abstract class LocalDb : RoomDatabase() {

    abstract fun woArtifactDao(): WoArtifactDao
}
