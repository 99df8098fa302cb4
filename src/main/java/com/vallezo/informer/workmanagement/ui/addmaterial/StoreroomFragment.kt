/*
 * Shows the storerooms for the shared work order as a list, filtered by the shared search query.
 * Tapping a storeroom records it in the shared material info and moves to the next step of the
 * add-material flow. The fragment passes the work order from the shared addMaterialViewModel to
 * its own StoreroomViewModel before it observes that view model's storerooms. It also forwards
 * each search query to the same view model.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.vallezo.informer.workmanagement.databinding.FragmentStoreroomsBinding
import com.vallezo.informer.workmanagement.utils.autoRelease

class StoreroomFragment : AddMaterialBaseFragment() {

    private val viewModel by viewModels<StoreroomViewModel> {
        viewModelFactory
    }
    private var viewBinding: FragmentStoreroomsBinding by autoRelease()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentStoreroomsBinding.inflate(inflater, container, false)
        // On a tap, the storeroom is saved into the shared materialInfo first, so the next step
        // can read it. Navigation happens only if getNextStep returns a step after STOREROOM.
        viewBinding.storeroomAdapter = StoreroomListAdapter { storeroom ->
            addMaterialViewModel.materialInfo.storeRoom = storeroom
            val nextStep = addMaterialViewModel.getNextStep(AddMaterialViewModel.Step.STOREROOM)
            nextStep?.let {
                findNavController().navigate(it.directions)
            }
        }
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Null work orders are skipped, so storerooms are observed only after a work order has
        // been handed to viewModel.
        addMaterialViewModel.workorder.observe(viewLifecycleOwner, Observer {
            it?.let { workOrder ->
                viewModel.setWorkorder(workOrder)
                viewModel.storerooms.observe(viewLifecycleOwner, Observer {

                    viewBinding.storeroomAdapter?.submitList(it)
                    // The count is taken from the same list given to the adapter, so the bound
                    // size matches the rows shown.
                    viewBinding.storeroomSize = it.size

                })
            }
        })
        addMaterialViewModel.storeroomSearchQuery.observe(viewLifecycleOwner, Observer {
            viewModel.searchStorerooms(it)
        })

        with(viewBinding.storerooms) {
            addItemDecoration(DividerItemDecoration(this@StoreroomFragment.context, DividerItemDecoration.VERTICAL))
        }
        // The search bar is shared state, and this step turns it on so that queries reach the
        // observer above.
        addMaterialViewModel.searchBarVisible.value = true
    }
}
