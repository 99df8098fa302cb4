/*
 * Shows material usage transactions as a list, binding each row to the transaction plus three
 * preformatted strings: the date, the net quantity and an issued-from/to line. The base adapter
 * calls createBinding once per view holder and bind for each item shown. MaterialListDiffer
 * decides which rows move or redraw when a new list is submitted.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.notification.model.MatUseTrans
import com.vallezo.informer.workmanagement.databinding.ItemMaterialBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

class MaterialListAdapter :
    GenericDatabindingListAdapter<MatUseTrans, ItemMaterialBinding>(MaterialListDiffer) {
    /**
     * Built once per adapter and reused for every row; it formats month names in US English
     * whatever the device locale.
     */
    private val dateTimeFormatter = SimpleDateFormat("dd MMM yyyy", Locale.US)

    override fun createBinding(parent: ViewGroup): ItemMaterialBinding {
        return ItemMaterialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: ItemMaterialBinding, item: MatUseTrans) {
        binding.material = item
        binding.materialDate = dateTimeFormatter.format(item.actualDate)
        val format = NumberFormat.getInstance()
        // Net quantity is positiveQuantity minus qtyReturned, with a missing return counted as
        // zero. For example, 5.0 with null gives 5, and 5.0 with 2.0 gives 3. Grouping and
        // decimals follow the default locale.
        binding.materialQuantity = format.format(item.positiveQuantity - (item.qtyReturned ?: 0.0))
        val context = binding.root.context
        val hasIssueTo = !item.issueTo.isNullOrBlank()
        val hasLocation = !item.location.isNullOrBlank()
        // Picks one of three string resources by which of location and issueTo are non-blank; when
        // both are blank the line is empty.
        binding.issuedText = if (hasIssueTo && hasLocation) {
            context.getString(R.string.issued_from_to, item.location, item.issueTo)
        } else if (hasIssueTo && !hasLocation) {
            context.getString(R.string.issued_to, item.issueTo)
        } else if (!hasIssueTo && hasLocation) {
            context.getString(R.string.issued_from, item.location)
        } else {
            ""
        }
    }

    /**
     * Rows keep their identity by localId. Contents compare only the listed fields, so a change in
     * any other field does not redraw the row.
     */
    object MaterialListDiffer : DiffUtil.ItemCallback<MatUseTrans>() {
        override fun areItemsTheSame(oldItem: MatUseTrans, newItem: MatUseTrans): Boolean {
            return oldItem.localId == newItem.localId
        }

        override fun areContentsTheSame(oldItem: MatUseTrans, newItem: MatUseTrans) =
            oldItem.description == newItem.description &&
                    oldItem.actualDate == newItem.actualDate &&
                    oldItem.issueTo == newItem.issueTo &&
                    oldItem.storeloc == newItem.storeloc &&
                    oldItem.actualsTaskId == newItem.actualsTaskId &&
                    oldItem.positiveQuantity == newItem.positiveQuantity &&
                    oldItem.qtyReturned == newItem.qtyReturned &&
                    oldItem.location == newItem.location
    }
}
