/*
 * Defines the DiffUtil callback for work log command responses: two rows are the same item when
 * localid matches, and are unchanged only when the objects are equal.
 */
@file:JvmName("WorkLogCommandResponseAdapterKt")

package com.vallezo.informer.workmanagement.data.notification

import androidx.recyclerview.widget.DiffUtil

import com.vallezo.informer.workmanagement.data.catalog.model.WorkLogCommandResponse

val diffCallback = object : DiffUtil.ItemCallback<WorkLogCommandResponse>(){
    override fun areContentsTheSame(oldItem: WorkLogCommandResponse,newItem: WorkLogCommandResponse):Boolean = oldItem==newItem
    // Matching on localid turns an edited response into a change animation rather than a remove
    // and insert.
    override fun areItemsTheSame(oldItem: WorkLogCommandResponse, newItem: WorkLogCommandResponse): Boolean = oldItem.localid==newItem.localid
}
