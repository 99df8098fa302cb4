/*
 * Renders Balance rows through data binding and reports a tapped row through an optional callback.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.vallezo.informer.workmanagement.data.catalog.model.Balance
import com.vallezo.informer.workmanagement.databinding.ItemBalanceBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter
import java.text.NumberFormat

class BalanceListAdapter(private val selectionCallback: ((Balance) -> Unit)? = null) : GenericDatabindingListAdapter<Balance, ItemBalanceBinding>(
    BalanceListDiffer) {
    override fun createBinding(parent: ViewGroup): ItemBalanceBinding {
        val binding = ItemBalanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is set once per created binding and reads binding.balance at tap time, so
        // after recycling it reports the balance currently bound. With no bound balance or no
        // callback, a tap does nothing.
        binding.root.setOnClickListener {
            binding.balance?.also { balance ->
                selectionCallback?.invoke(balance)
            }
        }
        return binding
    }

    override fun bind(binding: ItemBalanceBinding, item: Balance) {
        binding.balance = item
        // A null curBal shows as zero; NumberFormat uses the default locale, so 1234.5 shows as
        // "1,234.5" under a US locale.
        binding.quantity = NumberFormat.getInstance().format(item.curBal ?: 0.0)
    }

    /**
     * Rows match by id; a matched row redraws only when bin, condition code, lot or current
     * balance changed.
     */
    object BalanceListDiffer : DiffUtil.ItemCallback<Balance>() {
        override fun areItemsTheSame(oldItem: Balance, newItem: Balance): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Balance, newItem: Balance): Boolean =
            oldItem.binNum == newItem.binNum && oldItem.conditionCode == newItem.conditionCode && oldItem.lotNum == newItem.lotNum && oldItem.curBal == newItem.curBal
    }
}
