/*
 * Shows a dialog where the user chooses whether a labor timer runs for the whole work order or for
 * one of its tasks, then asks the parent's WODetailViewModel to start that timer and closes. The
 * dialog shares that view model with its parent fragment and observes its task list. If the list
 * is empty, it starts a work order timer at once, with no user input. Otherwise the binding's
 * timerType and ready values are set as the user chooses. The task adapter's selectedTask holds
 * the chosen task, and the OK button reads it.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vallezo.informer.workmanagement.data.notification.model.Task
import com.vallezo.informer.workmanagement.databinding.FragmentLaborTimerStartBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject

class LaborTimerStartFragment : DialogFragment(), Injectable {
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    // Shares the work order detail view model of the parent fragment
    private val parentViewModel: WODetailViewModel by viewModels(
        { requireParentFragment() },
        { mViewModelFactory })
    var binding: FragmentLaborTimerStartBinding by autoRelease()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentLaborTimerStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.apply {
            // Work order mode is the starting choice, and it needs no task selection.
            timerType = TimerType.WO

            // Picking a task stores it and redraws the whole list so the earlier pick loses its
            // highlight; ready turns true but timerType is left unchanged.
            val taskAdapter = TaskPickerAdapter(object : TaskClickCallbacks {
                override fun taskClicked(task: Task) {
                    adapter?.selectedTask = task
                    adapter?.notifyDataSetChanged()
                    ready = true
                }

                override fun taskLongDescriptionClicked(task: Task) {

                }

            }, true)

            adapter = taskAdapter
            // A null list goes to submitList; only a non-null empty list triggers the immediate
            // work order timer, which also dismisses the dialog.
            parentViewModel.woTasks.observe(viewLifecycleOwner, Observer {
                // No tasks to pick from: the timer runs for the whole work order
                if (it != null && it.isEmpty()) {
                    startTimerForWo()
                } else {
                    taskAdapter.submitList(it)
                }
            })


            timerForTasks.setOnClickListener {
                timerType = TimerType.TASK

                // Task mode is ready only if a task was picked earlier, for example before
                // switching back from work order mode.
                ready = adapter?.selectedTask != null
            }

            timerForWorkorder.setOnClickListener {
                timerType = TimerType.WO

                // Clearing the selection means a later switch back to task mode starts not ready.
                adapter?.selectedTask = null
                adapter?.notifyDataSetChanged()
                ready = true
            }

            this.okButton.setOnClickListener {
                // Copying to a local lets the when match the binding's nullable value, null
                // included.
                val timerType = this.timerType

                when (timerType) {
                    TimerType.WO -> {
                        startTimerForWo()
                    }
                    TimerType.TASK -> {
                        // In task mode with no selected task nothing happens and the dialog stays
                        // open.
                        this.adapter?.selectedTask?.let {
                            startTimerForTask(it)
                        }
                    }
                    null -> {}
                }
            }
            cancelButton.setOnClickListener {
                dismiss()
            }

        }
    }

    private fun startTimerForTask(task: Task) {
        // Uses the task's own wonum and workOrderId rather than the parent's work order.
        parentViewModel.startTimer(task.wonum, task.workOrderId, TimerType.TASK)
        dismiss()
    }

    private fun startTimerForWo() {
        // Both ids come from the parent's current work order value and are null if that value is
        // not loaded.
        parentViewModel.startTimer(
            parentViewModel.workorder.value?.wonum,
            parentViewModel.workorder.value?.workorderId,
            TimerType.WO
        )
        dismiss()
    }

}
