/*
 * Paged counterpart of the data-binding list adapter. Subclasses create each row's binding and
 * fill it from an item. viewType is ignored, so every row shares one layout.
 */
package com.vallezo.informer.workmanagement.ui.common

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

abstract class GenericDatabindingPagedListAdapter<T, V : ViewDataBinding> constructor(diffCallback: DiffUtil.ItemCallback<T>) :
    PagedListAdapter<T, GenericDatabindingViewHolder<out V>>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericDatabindingViewHolder<V> {
        return GenericDatabindingViewHolder(
            createBinding(
                parent
            )
        )
    }

    protected abstract fun createBinding(parent: ViewGroup): V

    /**
     * item is null when the paged list shows a placeholder for a position that has not loaded yet.
     */
    protected abstract fun bind(binding: V, item: T?)

    override fun onBindViewHolder(holderGeneric: GenericDatabindingViewHolder<out V>, position: Int) {
        val binding = holderGeneric.binding
        bind(binding, getItem(position))
        // Forces the bindings to apply immediately, so a recycled row does not show the previous
        // item's data.
        binding.executePendingBindings()
    }
}
