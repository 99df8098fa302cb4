/*
 * Feeds work logs into a data-bound list. Each row binding gets its click callback once, when it
 * is created, and that callback forwards the clicked WorkLog to selectionCallback. After that,
 * bind only swaps the workLog variable. The differ matches entries by localId and redraws a match
 * only when its description or long description changed.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.vallezo.informer.workmanagement.data.notification.model.WorkLog
import com.vallezo.informer.workmanagement.databinding.ItemWorklogBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

class WorkLogListAdapter(
    private val selectionCallback: (WorkLog) -> Unit
) : GenericDatabindingListAdapter<WorkLog, ItemWorklogBinding>(WorkLogListDiffer) {

    override fun createBinding(parent: ViewGroup): ItemWorklogBinding {
        val binding = ItemWorklogBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).apply {
            // Set at creation rather than in bind, so one callback object serves every item later
            // bound to this row.
            callbacks = object : WorkLogClickCallbacks {
                override fun onRowClicked(workLog: WorkLog) {
                    selectionCallback(workLog)
                }
            }
        }
        return binding
    }

    override fun bind(binding: ItemWorklogBinding, item: WorkLog) {
        binding.apply { workLog = item }
    }

    object WorkLogListDiffer : DiffUtil.ItemCallback<WorkLog>() {

        /**
         * Only these two fields are compared. For example, two logs with equal localId,
         * description and long description count as unchanged even if other fields differ.
         */
        override fun areContentsTheSame(
            oldItem: WorkLog,
            newItem: WorkLog
        ): Boolean =
                oldItem.description == newItem.description &&
                        oldItem.longDescription == newItem.longDescription

        override fun areItemsTheSame(
            oldItem: WorkLog,
            newItem: WorkLog
        ): Boolean =
                oldItem.localId == newItem.localId
    }
}
