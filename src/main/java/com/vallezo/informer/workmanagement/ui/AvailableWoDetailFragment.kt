/*
 * Shows one available work order and lets the user take it through the toolbar's assign menu item.
 * On view creation the id from the navigation arguments is passed to a view model scoped to the
 * parent fragment, and that view model's live data then fills the binding with the order plus the
 * asset and location info extracted from it. Choosing assign opens a confirmation dialog.
 * Confirming runs the view model's assignment in a coroutine tied to this fragment, reports the
 * result in a toast and navigates up only on success.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.binding.extractAssetInfo
import com.vallezo.informer.workmanagement.binding.extractLocationInfo
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse
import com.vallezo.informer.workmanagement.databinding.FragmentAvailableWoDetailBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject

class AvailableWoDetailFragment : Fragment(), Injectable {
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    var binding by autoRelease<FragmentAvailableWoDetailBinding>()

    // Shared with the parent fragment so both see the same work order
    private val availableWorkViewModel: AvailableWorkDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { mViewModelFactory }
    )

    /**
     * Holds the work order history id this screen was opened with. It is read in onViewCreated.
     */
    val args: AvailableWoDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAvailableWoDetailBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Menu clicks go through onClickMenu, which claims only the assign item.
        binding.toolbar.setOnMenuItemClickListener { onClickMenu(it) }
        return binding.root
    }

    /**
     * Returns true only for the assign item. Any other item, or a null item, returns false so it
     * can be handled elsewhere.
     */
    private fun onClickMenu(it: MenuItem?): Boolean {
        return when (it?.itemId) {
            R.id.assign_to_me -> {
                confirmAssignToMe()
                true
            }
            else -> false
        }
    }

    /**
     * Does nothing if no work order has been loaded yet or the fragment has no context. So before
     * the live data has a value, tapping assign shows no dialog.
     */
    private fun confirmAssignToMe() {
        val wonum = availableWorkViewModel.workOrderCommandResponseLiveData.value?.wonum
        if (wonum != null)
        {
            context?.let {
                AlertDialog.Builder(it)
                    .setMessage(getString(R.string.assign_workorder_to_self_confirm, wonum))
                    .setPositiveButton(R.string.yes) { _, _ -> assignToMe() }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }
    }
    private fun assignToMe() {
        // The block runs only while the fragment is resumed, so the toast and navigation run on a
        // live fragment.
        lifecycleScope.launchWhenResumed {
            // Null means the assignment succeeded, otherwise it is the error text
            val errorMsg = availableWorkViewModel.assignToMe()
            if(errorMsg != null) {
                val message = resources.getString(R.string.unable_to_assign_self, errorMsg)
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(context, R.string.assigned_to_self, Toast.LENGTH_SHORT).show()
                findNavController().navigateUp()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id is set before observing, so the observer receives data for the order named in the
        // arguments.
        availableWorkViewModel.setCurrentWoId(args.selectedWoHistoryId)
        // Each new value rebinds the order itself along with the asset and location details
        // derived from it.
        availableWorkViewModel.workOrderCommandResponseLiveData.observe(viewLifecycleOwner, Observer<WorkOrderCommandResponse> {
            binding.wo = it
            binding.assetInfo = it.extractAssetInfo()
            binding.locationInfo = it.extractLocationInfo()
        })
    }

}
