/*
 * Shows labor transactions as list rows. Each row gets regularHrs as hours and minutes, and
 * startDate plus an optional startTime as localized date-time text. The differ matches rows by
 * localId and rebinds a row only when its labor code, hours, start date, start time or task id
 * changes.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.notification.model.LabTrans
import com.vallezo.informer.workmanagement.databinding.ItemLaborBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter
import java.text.DateFormat
import java.util.concurrent.TimeUnit

class LaborListAdapter() : GenericDatabindingListAdapter<LabTrans, ItemLaborBinding>(LaborListDiffer) {
    override fun createBinding(parent: ViewGroup): ItemLaborBinding = ItemLaborBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(binding: ItemLaborBinding, item: LabTrans) {
        binding.labor = item
        val startTime = item.startTime?.let { DateFormat.getTimeInstance(DateFormat.SHORT).format(it) } ?: ""
        // regularHrs must be non-null, or this throws. It is turned into milliseconds: 1.75 gives
        // 6,300,000, which shows as 1 hour 45 minutes.
        val seconds = item.regularHrs!! * 60 * 60 * 1000
        val hrs = TimeUnit.MILLISECONDS.toHours(seconds.toLong())
        // Gives the minutes left once the whole hours are removed; toLong drops any fraction of a
        // millisecond.
        val mins = TimeUnit.MILLISECONDS.toMinutes(seconds.toLong()) - TimeUnit.HOURS.toMinutes(hrs)
        binding.rowLaborHours.text = binding.rowLaborHours.resources.getString(R.string.labor_hours, hrs, mins)
        // startDate must be non-null too. A missing startTime leaves the time part empty.
        binding.rowLaborDatetime.text = binding.rowLaborHours.resources.getString(R.string.date_and_time_format, DateFormat.getDateInstance(DateFormat.MEDIUM).format(item.startDate!!), startTime)
    }

    object LaborListDiffer : DiffUtil.ItemCallback<LabTrans>() {
        override fun areItemsTheSame(oldItem: LabTrans, newItem: LabTrans): Boolean =
            oldItem.localId == newItem.localId

        override fun areContentsTheSame(oldItem: LabTrans, newItem: LabTrans): Boolean =
            oldItem.laborcode == newItem.laborcode &&
                    oldItem.regularHrs == newItem.regularHrs &&
                    oldItem.startDate == newItem.startDate &&
                    oldItem.startTime == newItem.startTime &&
                    oldItem.actualsTaskId == newItem.actualsTaskId
    }
}
