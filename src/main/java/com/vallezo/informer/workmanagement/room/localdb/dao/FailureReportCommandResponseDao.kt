/*
 * DAO for failure report rows; it adds no queries, so only BaseDao's inserts and deletes exist.
 */
package com.vallezo.informer.workmanagement.room.localdb.dao

import androidx.room.Dao
import com.vallezo.informer.workmanagement.data.catalog.model.FailureReportCommandResponse
import com.vallezo.informer.workmanagement.room.common.BaseDao

@Dao
interface FailureReportCommandResponseDao : BaseDao<FailureReportCommandResponse> {
}
