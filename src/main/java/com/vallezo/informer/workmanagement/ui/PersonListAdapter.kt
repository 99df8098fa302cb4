/*
 * Lists people from a paged source and reports a tapped person to the callback given at
 * construction.
 */
package com.vallezo.informer.workmanagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.catalog.model.Person
import com.vallezo.informer.workmanagement.databinding.ItemPersonBinding
import com.vallezo.informer.workmanagement.ui.common.GenericDatabindingPagedListAdapter

class PersonListAdapter(private val selectionCallback: (Person) -> Unit) :
    GenericDatabindingPagedListAdapter<Person, ItemPersonBinding>(WoListDiffer) {

    override fun createBinding(parent: ViewGroup): ItemPersonBinding {
        return DataBindingUtil.inflate<ItemPersonBinding>(LayoutInflater.from(parent.context), R.layout.item_person, parent, false).apply {
            // Set once per view holder. It reads the person bound at tap time, so it follows
            // recycling, and a null placeholder row triggers nothing.
            root.setOnClickListener {
                person?.let(selectionCallback)
            }
        }
    }

    override fun bind(binding: ItemPersonBinding, item: Person?) {
        // Paged lists can supply null placeholders, which leave the row's person null.
        binding.person = item
    }

    /**
     * Identity is personId, and contents also compare displayName, so only a name change redraws
     * an existing row.
     */
    object WoListDiffer : DiffUtil.ItemCallback<Person>() {
        override fun areItemsTheSame(oldItem: Person, newItem: Person): Boolean {
            return oldItem.personId == newItem.personId
        }

        override fun areContentsTheSame(oldItem: Person, newItem: Person) =
            oldItem.personId == newItem.personId && oldItem.displayName == newItem.displayName
    }
}
