/*
 * Shows a full-screen dialog that lists the tasks of the work order held by the parent fragment's
 * AddLaborViewModel, and writes the picked task back to that view model. The parent's workorder
 * LiveData is passed to SelectTaskViewModel.setWorkorder. The tasks LiveData of that view model
 * then fills the adapter and the count shown in the layout. Tapping a task stores it on the shared
 * view model and closes the dialog. Tapping its long description opens the long-description
 * screen. The binding is created in onCreateView, before onViewCreated attaches the observers that
 * use it.
 */
package com.vallezo.informer.workmanagement.ui.addlabor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.vallezo.informer.workmanagement.NavGraphDirections
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.notification.model.Task
import com.vallezo.informer.workmanagement.databinding.FragmentSelectTaskBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.di.ViewModelFactory
import com.vallezo.informer.workmanagement.ui.FullScreenDialogFragment
import com.vallezo.informer.workmanagement.ui.SelectTaskViewModel
import com.vallezo.informer.workmanagement.ui.TaskClickCallbacks
import com.vallezo.informer.workmanagement.ui.TaskPickerAdapter
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject

class AddLaborSelectTaskFragment: FullScreenDialogFragment(), Injectable {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: SelectTaskViewModel by viewModels(factoryProducer = {viewModelFactory})
    /**
     * This view model is scoped to the parent fragment, so it is the same instance the parent
     * reads, and the chosen task reaches the parent without a result callback.
     * requireParentFragment throws if this dialog is not hosted as a child fragment.
     */
    private val addLaborViewModel: AddLaborViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = {viewModelFactory})

    private var viewBinding: FragmentSelectTaskBinding by autoRelease()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentSelectTaskBinding.inflate(inflater, container, false)

        val adapter = TaskPickerAdapter(object: TaskClickCallbacks {
            override fun taskClicked(task: Task) {
                addLaborViewModel.setTask(task)
                dismiss()
            }

            override fun taskLongDescriptionClicked(task: Task) {
                // A task with no long description ignores this click. A null wonum is passed to
                // the label format as an empty string.
                task.longDescription?.let { longDescText ->
                    findNavController().navigate(
                        NavGraphDirections.actionGlobalLongDescriptionFragment(
                            longDescText,
                            getString(R.string.task_label, task.wonum ?: ""))
                    )
                }
            }

        })

        viewBinding.taskAdapter = adapter
        // The count stays at zero until the first tasks emission replaces it in onViewCreated.
        viewBinding.count = 0

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener { dismiss() }
        // Each work order the parent holds is passed on to this dialog's own view model. Both
        // observers stop with the view lifecycle.
        addLaborViewModel.workorder.observe(viewLifecycleOwner, { wo ->
            viewModel.setWorkorder(wo)
        })
        viewModel.tasks.observe(viewLifecycleOwner, {
            // The adapter is read back from the binding, where onCreateView stored it.
            viewBinding.taskAdapter?.submitList(it)
            viewBinding.count = it.size
        })
    }
}
