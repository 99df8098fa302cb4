/*
 * Shows the work order history of either an asset or a location. onCreateView builds the binding
 * and the adapter. onActivityCreated then shows an error dialog for each error, binds the view
 * model and starts the load chosen from the navigation arguments. It also feeds each list the view
 * model emits to the adapter, and tapping a row opens that work order's detail screen.
 */
package com.vallezo.informer.workmanagement.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse
import com.vallezo.informer.workmanagement.databinding.FragmentWorkHistoryListBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject

class WorkHistoryListFragment : Fragment(), Injectable {
    @Inject
    lateinit var mVmFactory: ViewModelProvider.Factory
    internal val workHistoryListVm by viewModels<WorkHistoryListViewModel> { mVmFactory }

    var binding: FragmentWorkHistoryListBinding by autoRelease()

    private val args: WorkHistoryListFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentWorkHistoryListBinding.inflate(inflater, container, false)
        // The flag is true when no assetnum argument was passed, which is the case where
        // onActivityCreated loads by location.
        binding.adapter = WorkHistoryAdapter(arguments?.getString("assetnum") == null, this::clickWorkOrder)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Null values are skipped, and pressing OK calls clearError to drop the error that was
        // shown.
        workHistoryListVm.errorLiveData.observe(viewLifecycleOwner, Observer { e ->
            e?.let {
                AlertDialog.Builder(context)
                        .setTitle(R.string.unable_to_search_online)
                        .setMessage(e.localizedMessage)
                        .setPositiveButton(R.string.ok) { _, _ ->
                            workHistoryListVm.clearError()
                        }.show()
            }
        })
        binding.vm = workHistoryListVm
        // Lets LiveData expressions in the layout update with the view's lifecycle.
        binding.lifecycleOwner = this.viewLifecycleOwner

        args.run {
            when {
                // assetnum takes precedence: with both assetnum and location set, asset history is
                // loaded, and with neither set the fragment throws.
                assetnum != null -> workHistoryListVm.loadWorkHistoryForAsset(assetnum, siteid)
                location != null -> workHistoryListVm.loadWorkHistoryForLocation(location, siteid)
                else -> throw IllegalArgumentException("either assetnum or location argument is required.")
            }
        }

        // Registered after the load is started, but LiveData still delivers its latest value to
        // this observer once it becomes active.
        workHistoryListVm.workOrderHistoryList.observe(viewLifecycleOwner, Observer { list ->
            binding.adapter?.submitList(list)
        })
    }

    private fun clickWorkOrder(wo: WorkOrderCommandResponse) {
        // Only the work order's localId is passed to the detail destination.
        findNavController().navigate(WorkHistoryListFragmentDirections.actionWorkHistoryListFragmentToWoHistoryDetailFragment(wo.localId))
    }
}
