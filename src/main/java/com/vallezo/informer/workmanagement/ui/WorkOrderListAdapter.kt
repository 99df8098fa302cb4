/*
 * Feeds work orders into a data-bound list whose rows come from the item_work_order layout. Each
 * binding gets one click listener when it is created. That listener reports whichever WorkOrder
 * the binding holds at click time. bind only replaces that variable, and the differ matches rows
 * by localId and compares nine display fields to decide whether a row needs redrawing.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.databinding.ItemWorkOrderBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

class WorkOrderListAdapter(
    private val selectionCallback: (WorkOrder) -> Unit
) : GenericDatabindingListAdapter<WorkOrder, ItemWorkOrderBinding>(WoListDiffer) {

    override fun createBinding(parent: ViewGroup): ItemWorkOrderBinding {
        val binding = DataBindingUtil.inflate<ItemWorkOrderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_work_order,
            parent,
            false
        ).apply {
            // The listener reads workOrder when the click happens, not when the listener is made.
            // A recycled row therefore reports its newly bound item, and a row with no workOrder
            // yet ignores the click.
            root.setOnClickListener(View.OnClickListener {
                workOrder?.let { wo ->
                    selectionCallback(wo)
                }
            })
        }
        return binding
    }

    override fun bind(binding: ItemWorkOrderBinding, item: WorkOrder) {
        binding.apply { workOrder = item }
    }

    object WoListDiffer : DiffUtil.ItemCallback<WorkOrder>() {

        /**
         * Nine fields are compared. A change in any other WorkOrder field does not count as a
         * content change, so the row is not redrawn for it.
         */
        override fun areContentsTheSame(
            oldItem: WorkOrder,
            newItem: WorkOrder
        ): Boolean =
                oldItem.site == newItem.site &&
                        oldItem.wonum == newItem.wonum &&
                        oldItem.description == newItem.description &&
                        oldItem.location == newItem.location &&
                        oldItem.assetnum == newItem.assetnum &&
                        oldItem.status == newItem.status &&
                        oldItem.assetRunning == newItem.assetRunning &&
                        oldItem.priority == newItem.priority &&
                        oldItem.workType == newItem.workType

        /**
         * Identity rests on localId alone, so an order whose wonum changes while its localId stays
         * the same is updated in place rather than replaced.
         */
        override fun areItemsTheSame(
            oldItem: WorkOrder,
            newItem: WorkOrder
        ): Boolean =
                oldItem.localId == newItem.localId
    }
}
