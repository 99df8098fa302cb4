/*
 * Shows the primary detail tab of one work order and routes its actions to other screens. It
 * shares WODetailViewModel with the parent fragment, so each LiveData it observes reflects the
 * work order the parent has loaded. onCreateView inflates the binding and hands it the click
 * listeners, the view model and the work log adapter. onViewCreated then observes the view model's
 * streams and copies each emission into binding variables. Most listeners build a
 * WoDetailTabbedFragmentDirections action from the clicked WorkOrder and navigate with it.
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
import com.google.android.material.snackbar.Snackbar
import com.vallezo.informer.Constants
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.binding.extractAssetInfo
import com.vallezo.informer.workmanagement.binding.extractLocationInfo
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.databinding.FragmentWoDetailPrimaryBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject
import org.slf4j.Logger

class WoDetailPrimaryFragment : Fragment(), Injectable {

    /**
     * Must be injected before onCreateView, because that method reads viewModel and the lazy view
     * model delegate reads this factory on first access.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * The owner is the parent fragment, not this one, so any fragment that uses the same owner and
     * factory receives the same WODetailViewModel instance.
     */
    private val viewModel: WODetailViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = { mViewModelFactory })

    companion object {
        val logger: Logger = Constants.INFORMER_APP_LOGGER
        fun create() = WoDetailPrimaryFragment()
    }

    /**
     * Set in onCreateView, so every listener and observer below depends on that method having run
     * first.
     */
    private var viewBinding: FragmentWoDetailPrimaryBinding by autoRelease()

    private val changePriorityClickListener = object : ChangePriorityClickListener{
        override fun onChangePriorityClicked(wo: WorkOrder) {
            val action = WoDetailTabbedFragmentDirections.actionWoDetailFragmentToChangePriorityFragment(wo.localid)
            findNavController().navigate(action)
        }
    }

    private val longDescClickListener = object: LongDescriptionClickListener {
        override fun onLongDescClicked(wo: WorkOrder) {
            // A work order without a long description leaves the click with no effect.
            wo.longDescription?.let { nnLongDesc ->
                val action = WoDetailTabbedFragmentDirections.actionWoDetailFragmentToLongDescription(nnLongDesc, getString(R.string.work_order_title, wo.wonum ?: ""))
                findNavController().navigate(action)
            }
        }
    }

    private val assigneeClickListener = object: AssigneeClickListener {
        override fun onAssigneeClicked(wo: WorkOrder) {
            val assigneeId = wo.workorderId
            val site = wo.site
            val assignmentNumber = wo.wonum
            // Reassignment needs both a site and a wonum. If either is null, the error is logged
            // and control falls through to the Snackbar.
            when {
                site == null || assignmentNumber == null -> logger.error("This WorkOrder (workorderId=$assigneeId) lacks valid workorderid ($assigneeId), or a siteid ($site), or a wonum ($assignmentNumber), and therefore cannot be reassigned.")
                else ->  {
                    val action = WoDetailTabbedFragmentDirections.actionWoDetailFragmentToReassignmentFragment(wo.workorderId, site, assignmentNumber, wo.localId)
                    findNavController().navigate(action)
                    // Returning here keeps the failure Snackbar below from showing after a
                    // successful navigation.
                    return
                }
            }
            Snackbar.make(viewBinding.root, R.string.failed_to_reassign, Snackbar.LENGTH_LONG).show()
        }
    }

    private val changeStatusClickListener = object : ChangeStatusClickListener {
        override fun onStatusClicked(wo: WorkOrder) {
            // A count of zero means there is nothing to offer, so a toast is shown and the status
            // screen is never opened.
            if (viewModel.getAvailableStatusChanges(wo) == 0) {
                Toast.makeText(context, R.string.no_available_statuses, Toast.LENGTH_LONG).show()
                return
            }
            val action = WoDetailTabbedFragmentDirections.actionWoDetailFragmentToChangeStatusFragment(wo.localId, wo.status!!, wo.wonum ?: "")
            findNavController().navigate(action)
        }
    }

    private val failureListClickListener = object: FailureListClickListener {
        override fun onFailureListClicked(wo: WorkOrder) {
            val action = WoDetailTabbedFragmentDirections.actionWoDetailFragmentToFailureListFragment(wo.localid)
            findNavController().navigate(action)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentWoDetailPrimaryBinding.inflate(inflater, container, false)

        viewBinding.assigneeCallback = assigneeClickListener
        viewBinding.changeStatusCallback = changeStatusClickListener
        viewBinding.longDescriptionCallback = longDescClickListener
        viewBinding.changePriorityCallback = changePriorityClickListener
        viewBinding.vm = viewModel
        viewBinding.lifecycleOwner = viewLifecycleOwner
        // The adapter's lambda runs for each tapped work log and navigates only when that log has
        // a long description.
        viewBinding.worklogAdapter = WorkLogListAdapter { workLog ->
            // clicking a workLog opens its long description, if it has one
            workLog.longDescription?.let { longDesc ->
                val action = WoDetailTabbedFragmentDirections.actionWoDetailFragmentToLongDescription(longDesc, getString(R.string.worklog_long_description))
                findNavController().navigate(action)
            }
        }
        val dividerItemDecoration = SimpleDividerItemDecoration(viewBinding.worklogList.context)
        viewBinding.worklogList.addItemDecoration(dividerItemDecoration)
        // -1 stays until the first workLogs emission replaces it with the list size, so the layout
        // can tell "not loaded yet" apart from an empty list, which gives 0.
        viewBinding.worklogCount = -1

        // The failure report section is a nested binding, so its callback is set on that binding
        // rather than on the root.
        viewBinding.failureReport.failureListCallback = failureListClickListener

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // wo may be null. In that case the asset, location and service address variables all
        // become null, because the safe calls skip the extract functions.
        viewModel.woAndFailure.observe(viewLifecycleOwner, Observer { woAndFailure ->
            viewBinding.workorder = woAndFailure.wo
            viewBinding.assetInfo = woAndFailure.wo?.extractAssetInfo()
            viewBinding.locationInfo = woAndFailure.wo?.extractLocationInfo()
            viewBinding.failureInfo = woAndFailure.failureReport
            viewBinding.failureReport.workorder = woAndFailure.wo
            // Only the first service address is shown, and an empty list gives null.
            viewBinding.serviceAddress = woAndFailure.wo?.serviceAddresses?.firstOrNull()
        })

        viewBinding.locationClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The class name serves as the dialog's fragment tag.
                LocationActionFragment().show(requireFragmentManager(), LocationActionFragment::class.java.name)
            }
        }

        viewBinding.assetClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                AssetActionFragment().show(requireFragmentManager(), AssetActionFragment::class.java.name)
            }
        }

        viewBinding.lifecycleOwner = viewLifecycleOwner

        viewModel.workLogs.observe(viewLifecycleOwner, Observer { workLogList ->
            val adapter = viewBinding.worklogAdapter
            adapter?.submitList(workLogList)

            // invalidate item decorations so the RecyclerView recalculates and properly
            // updates the dividers.
            viewBinding.worklogList.invalidateItemDecorations()
            // worklogCount is updated after submitList, so the count follows the list the adapter
            // was just given.
            viewBinding.worklogCount = workLogList.size
        })

        viewModel.woReportedBy.observe(viewLifecycleOwner, Observer { person ->
            viewBinding.reportedBy = person
        })

        // Example: value 2 with description "High" shows "High" with the extra "2". Value 2 with
        // no description shows "2" and clears the extra field.
        viewModel.priority.observe(viewLifecycleOwner, Observer { priority ->
            val displayValue = priority.value.toString()
            val displayDescription = priority.description
            if (displayDescription != null) {
                viewBinding.woPriority.text = displayDescription
                viewBinding.woPriorityExtra.text = displayValue
            } else {
                viewBinding.woPriority.text = displayValue
                viewBinding.woPriorityExtra.text = null
            }
        })

    }
}
