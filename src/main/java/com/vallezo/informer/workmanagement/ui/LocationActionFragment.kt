/*
 * Shows a bottom sheet of location actions for the work order held by the parent fragment's view
 * model, and turns a chosen action into navigation. The view model is scoped to the parent
 * fragment, so the sheet reads the same work order and action list the parent already holds. It
 * observes both to fill the location header and the option list. A tap on an option goes through
 * the adapter callback into handleLocationAction, which dismisses the sheet before navigating.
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
import com.vallezo.informer.workmanagement.binding.LocationInfo
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.databinding.FragmentLocationActionsBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject

class LocationActionFragment : BottomSheetDialogFragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * requireParentFragment throws unless this sheet is shown as a child fragment, and
     * mViewModelFactory must be injected before vm is first read.
     */
    private val vm: WODetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { mViewModelFactory }
    )

    private var binding: FragmentLocationActionsBinding by autoRelease()

    /**
     * Only EDIT_LOC_ASSET and WORKHISTORY act; any other type leaves the sheet open and does
     * nothing.
     */
    private fun handleLocationAction(action: ActionType) {
        when (action) {
            ActionType.EDIT_LOC_ASSET -> {
                dialog?.dismiss()
                // If no work order has loaded yet, -1 is passed as the local id.
                findNavController().navigate(
                    WoDetailTabbedFragmentDirections.actionWoDetailFragmentToChangeLocFragment(
                        vm.workorder.value?.localid ?: -1
                    )
                )
            }
            ActionType.WORKHISTORY -> try {
                // A null work order skips the whole block, so nothing happens and the sheet stays
                // open.
                vm.workorder.value?.apply {
                    // requireNotNull throws IllegalArgumentException with this localized message
                    // when site or location is null, so dismiss is never reached and the catch
                    // below shows the message instead.
                    val requiredSite = requireNotNull(site) { getString(R.string.is_required, getString(R.string.siteid)) }
                    val requiredLocation = requireNotNull(location) { getString(R.string.is_required, getString(R.string.location)) }
                    dialog?.dismiss()
                    findNavController().navigate(
                        WoDetailTabbedFragmentDirections.actionWoDetailFragmentToWorkHistoryListFragment(
                            localid, requiredLocation, null, requiredSite
                        )
                    )
                }
            } catch (e: Exception) {
                // The exception itself is formatted into the warning, so the user sees the
                // requireNotNull message or any navigation error.
                Toast.makeText(context, getString(R.string.unable_to_proceed_warg, e), Toast.LENGTH_LONG).show()
            }
            else -> {
                // Other location actions are not handled here
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLocationActionsBinding.inflate(inflater, container, false)
        // handleLocationAction becomes the adapter's click callback, and the adapter is kept on
        // the binding so the observers below can feed it lists.
        binding.adapter = AssetLocationOptionAdapter(::handleLocationAction)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.workorder.observe(viewLifecycleOwner) {
            // A null work order still yields a LocationInfo, with both fields null.
            binding.locationInfo = LocationInfo(
                location = it?.location,
                description = it?.locationDescription
            )
        }

        vm.locationActions.observe(viewLifecycleOwner) {
            binding.adapter?.submitList(it)
            binding.locationActionCount = it.size
        }
    }


}
