/*
 * Shows and edits the failure report of one work order. The work order's local id from the
 * navigation arguments goes to a view model shared with the parent fragment. The work order that
 * view model emits is handed to this screen's view model and used for the toolbar title. Tapping a
 * list row selects that failure through the view model's helper, and tapping the failure class,
 * problem, cause or remedy widget clears that level. The save menu item persists the report and
 * then pops back. The binding is inflated in onCreateView and must exist before onViewCreated
 * wires the bindings, adapter and observers.
 */
package com.vallezo.informer.workmanagement.ui.failurereport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentFailureReportBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.NavFragmentViewModel
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject
import kotlinx.coroutines.launch

class FailureReportFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: FailureListViewModel by viewModels { viewModelFactory }

    /**
     * Scoped to the parent fragment, so this state is shared with it; requireParentFragment throws
     * if this fragment is not nested.
     */
    private val parentViewModel: NavFragmentViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory })

    private var viewBinding by autoRelease<FragmentFailureReportBinding>()

    private val args: FailureReportFragmentArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment is not told about options menu item clicks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentFailureReportBinding.inflate(inflater, container, false)

        with(viewBinding){
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            // The toolbar's own menu clicks go through the same handler.
            toolbar.setOnMenuItemClickListener {
                clickMenu(it)
            }

        }

        return viewBinding.root
    }

    private fun clickMenu(it: MenuItem?): Boolean {
        when(it?.itemId) {
            android.R.id.home -> activity?.onBackPressed()
            R.id.save -> {
                // Navigation runs only after updateFailureReport returns; if the fragment's
                // lifecycle scope is cancelled first, the pop never happens.
                lifecycleScope.launch {
                    viewModel.updateFailureReport()
                    findNavController().navigate(FailureReportFragmentDirections.actionFailureListFragmentPop())
                }
            }
        }
        // Every item, including unknown ids and null, is reported as handled.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the id to the shared view model before woLiveData is observed below.
        parentViewModel.setWoLocalId(args.wolocalid)
        viewBinding.apply {
            lifecycleOwner = viewLifecycleOwner

            val adapter =
                FailureListAdapter { failure ->
                    failure.failureList?.let {
                        viewModel.helper.failureSelected(it)
                    }
                }
            setBindings(viewModel.helper.bindings)
            setItemAdapter(adapter)

            failureClassWidget.setOnClickListener {
                viewModel.helper.clearFailureClass()
                }
            problemWidget.setOnClickListener {
                viewModel.helper.clearProblem()
            }
            causeWidget.setOnClickListener {
                viewModel.helper.clearCause()
            }
            remedyWidget.setOnClickListener {
                viewModel.helper.clearRemedy()
            }

            // Null emissions are skipped; each non-null work order resets the screen's view model
            // and the toolbar title.
            parentViewModel.woLiveData.observe(viewLifecycleOwner) { workOrder ->
                if (workOrder != null) {
                    viewModel.setWorkorder(workOrder)
                    viewBinding.setToolbarTitle(
                        resources.getString(
                            R.string.work_order_title,
                            workOrder.wonum
                        )
                    )
                }
            }

            viewModel.selectableFailures.observe(viewLifecycleOwner) { failures ->
                adapter.submitList(failures)
            }

        }
    }
}
