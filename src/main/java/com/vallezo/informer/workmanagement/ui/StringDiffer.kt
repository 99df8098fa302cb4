package com.vallezo.informer.workmanagement.ui

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows that show a plain string (for example a site id) are the same row when the strings are equal.
 */
object StringDiffer : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
