package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import com.vallezo.informer.workmanagement.databinding.ItemSelectableLabelBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingListAdapter

class DialogItemListAdapter<T>(val lifecycleOwner: LifecycleOwner, val optionTotalMap:
Map<String,LiveData<String>>? = null, private val selectionCallback: (DialogItemOption<T>) ->
                               Unit
) : GenericDatabindingListAdapter<DialogItemOption<T>, ItemSelectableLabelBinding>
(DialogItemDiffer<T>()) {
  override fun createBinding(parent: ViewGroup): ItemSelectableLabelBinding {
    val binding = ItemSelectableLabelBinding.inflate(LayoutInflater.from(parent.context), parent,
        false)
    // The listener is attached once per created view and reads the option at click time, so a
    // recycled row reports its current item.
    binding.root.setOnClickListener { v ->
      binding.option?.let {
        // the binding variable is untyped, so the item is cast back to this adapter's option type
        @Suppress("UNCHECKED_CAST")
        selectionCallback(it as DialogItemOption<T>)
      }
      Unit
    }
    return binding
  }

  /** The count each row follows now, so a row bound to another option stops following the old. */
  private val rowTotals =
      HashMap<ItemSelectableLabelBinding, Pair<LiveData<String>, Observer<String>>>()

  override fun bind(binding: ItemSelectableLabelBinding, item: DialogItemOption<T>) {
    binding.option = item
    // Only titles present in the map get a live count. A recycled row first drops the observer and
    // the count of the option it showed before.
    rowTotals.remove(binding)?.let { (total, observer) -> total.removeObserver(observer) }
    binding.optionCount = null
    optionTotalMap?.get(item.title)?.let { total ->
      val observer = Observer<String> { binding.optionCount = it }
      rowTotals[binding] = total to observer
      total.observe(lifecycleOwner, observer)
    }
  }

  /**
   * Both checks use full equality, so toggling selected counts as a different item, not a content
   * change.
   */
  class DialogItemDiffer<T> : DiffUtil.ItemCallback<DialogItemOption<T>>() {
    override fun areItemsTheSame(oldItem: DialogItemOption<T>, newItem: DialogItemOption<T>):
        Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: DialogItemOption<T>, newItem: DialogItemOption<T>):
        Boolean = oldItem == newItem

  }
}
