/*
 * A RecyclerView holder that keeps its row's data binding, using the binding's root as the item
 * view.
 */
package com.vallezo.informer.workmanagement.ui.common

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class GenericDatabindingViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
