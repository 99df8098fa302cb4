/*
 * A bottom sheet that lists asset actions for the work order shown by its parent fragment, sharing
 * that parent's WODetailViewModel. It observes the view model's work order and action list to fill
 * the header and the list. Picking an action reads the required fields from the current work order
 * and builds navigation directions from them. It then dismisses the sheet and navigates. A missing
 * field raises an IllegalArgumentException that ends up as a toast instead of a navigation.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.binding.AssetInfo
import com.vallezo.informer.workmanagement.databinding.FragmentAssetActionsBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject

class AssetActionFragment: BottomSheetDialogFragment(), Injectable {
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView and read by the observers set up in onViewCreated, so it must be
     * set before those run.
     */
    private var binding: FragmentAssetActionsBinding by autoRelease()

    /**
     * Scoped to the parent fragment, so this sheet sees the same view model instance and
     * already-loaded work order as its host. Calling it while the sheet is not a child fragment
     * throws.
     */
    private val vm: WODetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { mViewModelFactory }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAssetActionsBinding.inflate(inflater, container, false)
        // Each row click calls handleAction with that row's ActionType.
        binding.adapter = AssetLocationOptionAdapter(::handleAction)

        return binding.root
    }

    private fun handleAction(action: ActionType) {
        try {
            // Used as an expression, so every ActionType needs a branch here for the code to
            // compile.
            val navDirections = when (action) {
                ActionType.WORKHISTORY -> {
                    // Work history needs four values, and the first missing one stops the action
                    // with its own message. The location message is a fixed English text, not a
                    // resource.
                    val location = vm.workorder.value?.location
                        ?: throw IllegalArgumentException("Location is required.")
                    val assetnum = vm.workorder.value?.assetnum
                        ?: throw IllegalArgumentException(getString(R.string.is_required, getString(R.string.assetnum)))
                    val site = vm.workorder.value?.site
                        ?: throw IllegalArgumentException(getString(R.string.is_required, getString(R.string.siteid)))
                    val localId = vm.workorder.value?.localid
                        ?: throw IllegalArgumentException(getString(R.string.is_required, getString(R.string.a_workorder)))
                    WoDetailTabbedFragmentDirections.actionWoDetailFragmentToWorkHistoryListFragment(localId, location, assetnum, site)
                }
                ActionType.CHANGE_ASSET_STATUS -> {
                    // The other three actions need only the work order's localid.
                    val localId = vm.workorder.value?.localid
                        ?: throw IllegalArgumentException(getString(R.string.is_required, getString(R.string.a_workorder)))
                    WoDetailTabbedFragmentDirections.actionWoDetailFragmentToChangeAssetStatusFragment(localId)
                }
                ActionType.RECORD_ASSET_DOWNTIME -> {
                    val localId = vm.workorder.value?.localid
                        ?: throw IllegalArgumentException(getString(R.string.is_required, getString(R.string.a_workorder)))
                    WoDetailTabbedFragmentDirections.actionWoDetailFragmentToReportDowntimeFragment(localId)
                }
                ActionType.EDIT_LOC_ASSET -> {
                    val localId = vm.workorder.value?.localid
                        ?: throw IllegalArgumentException(getString(R.string.is_required, getString(R.string.a_workorder)))
                    WoDetailTabbedFragmentDirections.actionWoDetailFragmentToChangeAssetFragment(localId)
                }
            }

            // Reached only once directions were built, so a missing field leaves the sheet open.
            dialog?.dismiss()
            findNavController().navigate(navDirections)
        } catch (ex: Exception) {
            // Any exception, including one from navigate, is shown as a long toast carrying its
            // message.
            Toast.makeText(
                context,
                getString(R.string.unable_to_proceed_warg, ex.message),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.workorder.observe(viewLifecycleOwner, {
            // The header gets null asset fields when the work order is null.
            binding.assetInfo = AssetInfo(it?.assetnum, it?.assetDescription, false)
        })

        vm.assetActions.observe(viewLifecycleOwner, {
            binding.adapter?.submitList(it)
            // The count follows the list size, for example 3 for three actions, for the layout to
            // use.
            binding.assetActionCount = it.size
        })
    }
}
