/*
 * Shows the work order's tasks as a pickable list within the add-material flow. The shared
 * addMaterialViewModel from the base fragment supplies workorderTasks and receives the chosen task
 * in materialInfo. onCreateView builds the binding with its adapter attached, and onViewCreated
 * then feeds that adapter, so the observer depends on that order.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.vallezo.informer.workmanagement.AddMaterialNavGraphDirections
import com.vallezo.informer.workmanagement.data.notification.model.Task
import com.vallezo.informer.workmanagement.databinding.FragmentTaskPickerBinding
import com.vallezo.informer.workmanagement.ui.TaskClickCallbacks
import com.vallezo.informer.workmanagement.ui.TaskPickerAdapter
import com.vallezo.informer.workmanagement.ui.WoDetailTaskFragment
import com.vallezo.informer.workmanagement.utils.autoRelease

class AddMaterialTaskFragment : AddMaterialBaseFragment() {
    private var viewBinding by autoRelease<FragmentTaskPickerBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentTaskPickerBinding.inflate(inflater, container, false).apply {
            taskAdapter = TaskPickerAdapter(object: TaskClickCallbacks {
                override fun taskClicked(task: Task) {
                    // The pick is stored on the shared view model before navigating up, so it is
                    // already in place when this screen is popped.
                    addMaterialViewModel.materialInfo.task = task
                    findNavController().navigateUp()
                }

                override fun taskLongDescriptionClicked(task: Task) {
                    // Tasks without a long description ignore this click; the null check is also
                    // what makes the !! below hold.
                    if (task.longDescription != null) {
                        findNavController().navigate(
                            AddMaterialNavGraphDirections.actionLongDescriptionFragment(task.longDescription!!)
                        )
                    }
                }
            })
        }
        // Starts at zero so the layout has a count before the first list arrives from the
        // observer.
        viewBinding.count = 0
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription is tied to the view lifecycle, matching the auto-released binding;
        // count mirrors the list size, e.g. three tasks set it to 3.
        addMaterialViewModel.workorderTasks.observe(viewLifecycleOwner, Observer { list ->
            viewBinding.taskAdapter!!.submitList(list)
            viewBinding.count = list.size
        })
    }

    companion object {
        fun create() = AddMaterialTaskFragment()
    }
}
