package com.vallezo.informer.workmanagement.ui

import androidx.recyclerview.widget.DiffUtil
import com.vallezo.informer.workmanagement.data.catalog.model.Location

/**
 * A location row is identified by its location code and site; equality decides whether it is
 * redrawn.
 */
object LocationDiffer : DiffUtil.ItemCallback<Location>() {
    override fun areItemsTheSame(oldItem: Location, newItem: Location): Boolean =
        oldItem.location == newItem.location && oldItem.siteId == newItem.siteId

    override fun areContentsTheSame(oldItem: Location, newItem: Location): Boolean = oldItem == newItem
}
