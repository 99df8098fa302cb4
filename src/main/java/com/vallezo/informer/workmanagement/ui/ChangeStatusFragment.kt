/*
 * Lets the user move a work order from its current status to one of the statuses the view model
 * offers for it, set start and end dates and times, and confirm the change. The navigation
 * arguments supply the current status, the work order number and its id. The view model holds the
 * chosen status and the collection with start and end values. After every change to the chosen
 * status, the fragment copies it back into the binding by hand. Confirming validates the input,
 * then runs the status change in a coroutine and pops this screen.
 */
package com.vallezo.informer.workmanagement.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentChangestatusBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import java.util.Calendar
import javax.inject.Inject

class ChangeStatusFragment : Fragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is built by the injected factory on first access, so mViewModelFactory must
     * be injected before onCreateView touches viewModel.
     */
    private val viewModel: ChangeStatusViewModel by viewModels { mViewModelFactory }

    private var dataBinding by autoRelease<FragmentChangestatusBinding>()

    private var toolbar by autoRelease<Toolbar>()

    private val args: ChangeStatusFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called, and neither
        // confirm nor Up would work.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_changestatus, container, false)

        // A tapped status is stored in the view model and then copied into the binding, because
        // the binding holds its own value of chosenStatus rather than observing the view model.
        dataBinding.availableStatusesAdapter = AvailableStatusAdapter {
            lifecycleScope.launchWhenResumed {
                viewModel.setToStatus(it)

                dataBinding.chosenStatus = viewModel.getChosenStatus()
            }
        }
        dataBinding.currentStatus = args.currentStatus

        dataBinding.collection = viewModel.collection

        toolbar = dataBinding.toolbar

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity as? AppCompatActivity

        activity?.run {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = getString(R.string.work_order_label, args.wonum)
        }

        // The !! relies on onCreateView having set the adapter already; the list shows only the
        // toStatus of each transition available from the current status.
        dataBinding.availableStatusesAdapter!!.submitList(viewModel.getAvailableStatuses(args.currentStatus).map { it.toStatus })

        // With exactly one option, that status is chosen at once and tapping its text only shows a
        // toast naming it. With more options, tapping the text clears the choice so the list can
        // be used again.
        if (viewModel.getAvailableStatuses(args.currentStatus).size == 1) {
            viewModel.setToStatus(viewModel.getAvailableStatuses(args.currentStatus)[0].toStatus)

            dataBinding.chosenStatus = viewModel.getChosenStatus()

            dataBinding.toStatusText.setOnClickListener {
                Toast.makeText(dataBinding.root.context, getString(R.string.status_only_option, viewModel.getChosenStatus()?.toStatus), Toast.LENGTH_LONG).show()
            }
        } else {
            dataBinding.toStatusText.setOnClickListener {
                lifecycleScope.launchWhenResumed {
                    viewModel.clearToStatus()

                    dataBinding.chosenStatus = viewModel.getChosenStatus()
                }
            }
        }

        // Date rows open the date picker, which then chains into the time picker; time rows open
        // only the time picker.
        dataBinding.startTimeLayout.root.setOnClickListener {
            showTimePicker(true)
        }

        dataBinding.startDateLayout.root.setOnClickListener {
            showDatePicker(true)
        }

        dataBinding.endTimeLayout.root.setOnClickListener {
            showTimePicker(false)
        }

        dataBinding.endDateLayout.root.setOnClickListener {
            showDatePicker(false)
        }
    }

    fun showDatePicker(isStart: Boolean) {
        val c = Calendar.getInstance()
        // The picker starts at the stored start or end value, or at the current time when that
        // value is null.
        if (isStart && viewModel.collection.start != null) {
            c.timeInMillis = viewModel.collection.start!!.millis
        } else if (!isStart && viewModel.collection.end != null) {
            c.timeInMillis = viewModel.collection.end!!.millis
        }
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val dpd = DatePickerDialog(
            context!!, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                if (isStart) {
                    // DatePicker months are zero-based, so January arrives as 0 and is passed on
                    // as 1.
                    viewModel.setStartDay(year, monthOfYear + 1, dayOfMonth)
                } else {
                    viewModel.setEndDay(year, monthOfYear + 1, dayOfMonth)
                }

                // Choosing a date opens the time picker for the same side, so a date pick always
                // leads into a time pick.
                showTimePicker(isStart)
            }, year, month, day
        )

        // Dates after the moment the dialog opens cannot be picked.
        dpd.datePicker.maxDate = System.currentTimeMillis()

        dpd.show()
    }

    fun showTimePicker(isStart: Boolean) {
        val c = Calendar.getInstance()
        if (isStart && viewModel.collection.start != null) {
            c.timeInMillis = viewModel.collection.start!!.millis
        } else if (!isStart && viewModel.collection.end != null) {
            c.timeInMillis = viewModel.collection.end!!.millis
        }

        // HOUR_OF_DAY gives 0 to 23; the false below makes the dialog show 12-hour format.
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)

        TimePickerDialog(
            context,
            TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                if (isStart) {
                    viewModel.setStartTime(hourOfDay, minute)
                } else {
                    viewModel.setEndTime(hourOfDay, minute)
                }
            },
            hour,
            minute,
            false
        ).show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_confirm, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> clearOrBack()
            R.id.action_confirm -> tryCompleteForm()
        }

        // The superclass result is returned even when the item was handled above.
        return super.onOptionsItemSelected(item)
    }

    fun clearOrBack() {
        // Up first clears a chosen status when other options exist. For example, with two options
        // and one chosen, the first Up clears it and a second Up goes back. With a single option,
        // Up always goes back.
        if (viewModel.getChosenStatus() != null && viewModel.getAvailableStatuses(args.currentStatus).size > 1) {
            viewModel.clearToStatus()

            dataBinding.chosenStatus = viewModel.getChosenStatus()
        } else {
            activity?.onBackPressed()
        }
    }

    fun tryCompleteForm() {
        // checkInput returns a message or null; any message is shown and nothing is saved.
        val error = viewModel.checkInput()

        if (error != null) {
            Toast.makeText(context, error, Toast.LENGTH_LONG).show()
            return
        }

        lifecycleScope.launchWhenResumed {
            // Navigation waits until changeStatus returns, and the block runs only while the
            // fragment is resumed.
            viewModel.changeStatus(args.workorderId, args.wonum, context)

            findNavController().navigate(ChangeStatusFragmentDirections.actionChangeStatusFragmentPop())
        }
    }
}
