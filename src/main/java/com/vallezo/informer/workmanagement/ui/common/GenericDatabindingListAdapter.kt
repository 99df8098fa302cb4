/*
 * Base RecyclerView ListAdapter for rows built from data-binding layouts. Subclasses create a
 * binding for each holder and fill it from an item. Every position uses the same kind of row,
 * because viewType is ignored.
 */
package com.vallezo.informer.workmanagement.ui.common

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class GenericDatabindingListAdapter<T, V : ViewDataBinding> constructor(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, GenericDatabindingViewHolder<out V>>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericDatabindingViewHolder<V> {
        return GenericDatabindingViewHolder(
            createBinding(
                parent
            )
        )
    }

    protected abstract fun createBinding(parent: ViewGroup): V

    protected abstract fun bind(binding: V, item: T)

    override fun onBindViewHolder(holderGeneric: GenericDatabindingViewHolder<out V>, position: Int) {
        val binding = holderGeneric.binding
        bind(binding, getItem(position))
        // Evaluates the bindings now rather than on the next frame, so the row is measured with
        // its new data.
        binding.executePendingBindings()
    }
}
