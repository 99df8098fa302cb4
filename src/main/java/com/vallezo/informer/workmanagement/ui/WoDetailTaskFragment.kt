/*
 * Lists the tasks held by the WODetailViewModel shared with the parent fragment and lets the user
 * act on them. onViewCreated builds a TaskListAdapter from click callbacks and the model's status
 * configuration, business case and current pending status changes. It then observes both the task
 * list and the status-change map, so the adapter stays in step with the model. A task click asks
 * the model whether the status may change, then either cycles the status or shows the refusal as a
 * toast. A long-description click navigates to a separate screen.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.notification.model.Task
import com.vallezo.informer.workmanagement.databinding.FragmentTasklistBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import java.util.HashMap
import javax.inject.Inject

class WoDetailTaskFragment : Fragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    // Shared with the parent fragment that hosts the tabs
    private val viewModel: WODetailViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = { mViewModelFactory })

    private var viewBinding by autoRelease<FragmentTasklistBinding>()

    companion object {
        fun create() = WoDetailTaskFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentTasklistBinding.inflate(inflater,container,false).apply {
            // Starts at 0, so until the first list arrives the layout sees the same count as for
            // an empty list.
            count = 0
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listAdapter = TaskListAdapter(
            object : TaskClickCallbacks {
                override fun taskClicked(task: Task) {
                    // A null result means the change is allowed; any other value is the message
                    // telling why it is not.
                    val errorMessage = viewModel.canChangeStatus(task)
                    if (errorMessage == null) {
                        viewModel.cycleTaskStatus(task)
                    } else {
                        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                    }
                }

                override fun taskLongDescriptionClicked(task: Task) {
                    val longdescription = task.longDescription
                    // Without a long description the click does nothing.
                    if (longdescription != null) {
                        findNavController().navigate(
                            WoDetailTabbedFragmentDirections.actionWoDetailFragmentToLongDescription(
                                longdescription,
                                getString(R.string.task_label, task.wonum ?: "")
                            )
                        )
                    }
                }
            },
            viewModel.taskStatusConfiguration,
            viewModel.businessCase,
            viewModel.taskStatusChangesLiveData.value
        )

        viewBinding.taskAdapter = listAdapter
        viewModel.woTasks.observe(viewLifecycleOwner, Observer<List<Task>> {
            listAdapter.submitList(it)
            viewBinding.count = it.size
        })
        viewModel.taskStatusChangesLiveData.observe(viewLifecycleOwner, Observer<HashMap<Long, WODetailViewModel.TaskStatusChange>> {
            listAdapter.setTaskStatusChanges(it)
        })

    }
}
