/*
 * Generic Room DAO base giving each DAO that extends it replace-on-conflict inserts, returning the
 * row id for single inserts, and key-matched deletes.
 */
package com.vallezo.informer.workmanagement.room.common

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: List<T>)

    @Delete
    fun delete(vararg obj: T)
}
