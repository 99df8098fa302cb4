/*
 * Shows the storeroom items that can be picked for the material being added, and hands the picked
 * item back to the shared add-material view model before moving to the next step. The shared
 * addMaterialViewModel supplies the storeroom, the work order and the search text, and each is
 * forwarded to this screen's own StoreroomItemViewModel. That view model publishes the items and
 * header pairs, which the fragment pushes into the adapter and into RecyclerView decorations. The
 * binding is made in onCreateView and must exist before onActivityCreated registers the observers,
 * since they all write to it.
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
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.databinding.FragmentStoreroomItemBinding
import com.vallezo.informer.workmanagement.ui.common.HeaderRecyclerViewDecoration
import com.vallezo.informer.workmanagement.utils.autoRelease

/**
 * # StoreroomItemFragment
 *
 * This is the fragment for showing the storeroom items list for add material item.
 */
class StoreroomItemFragment : AddMaterialBaseFragment() {

    var viewBinding by autoRelease<FragmentStoreroomItemBinding>()

    /**
     * Scoped to this fragment by viewModels, unlike addMaterialViewModel, which comes from the
     * base class and is shared across the add-material steps.
     */
    private val viewModel: StoreroomItemViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentStoreroomItemBinding.inflate(inflater, container, false).apply {
            // The item is written into the shared materialInfo before asking for the next step, so
            // that step can read it; if getNextStep returns null, nothing is navigated.
            itemAdapter = StoreroomItemListAdapter { item: StoreroomItem ->
                addMaterialViewModel.materialInfo.storeroomItem = item
                addMaterialViewModel.getNextStep(AddMaterialViewModel.Step.ITEM)?.let {
                    findNavController().navigate(it.directions)
                }
            }
        }

        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        addMaterialViewModel.materialInfo.asLiveData().observe(
            viewLifecycleOwner,
            Observer<MaterialInfo> {
                // Only a non-null storeroom is forwarded; a null one leaves viewModel as it was.
                it.storeRoom?.let { storeroom ->
                    viewModel.setStoreroom(storeroom)
                }
            }
        )

        addMaterialViewModel.workorder.observe(
            viewLifecycleOwner,
            Observer<WorkOrder?> {
                // A null work order is ignored in the same way.
                it?.let { workorder ->
                    viewModel.setWorkorder(workorder)
                }
            }
        )

        viewModel.items.observe(
            viewLifecycleOwner,
            Observer<List<StoreroomItem>> { list ->
                viewBinding.itemAdapter?.submitList(list.toMutableList())
                // Count of the full emitted list, set alongside the adapter update.
                viewBinding.itemSize = list.size
            }
        )

        viewModel.itemHeaders.observe(
            viewLifecycleOwner,
            Observer<List<Pair<Int, String>>> { headers ->
                viewBinding.items.run {
                    // Decorations are rebuilt from scratch on each emission; removing all of them,
                    // the divider included, stops old headers and extra dividers from piling up
                    // across updates.
                    while (itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }

                    // One HeaderRecyclerViewDecoration per pair, given the pair's Int and String
                    // in that order.
                    headers.forEach { header ->
                        addItemDecoration(
                            HeaderRecyclerViewDecoration(
                                this,
                                header.first,
                                header.second
                            )
                        )
                    }

                    // The divider is added last, so after each rebuild there is exactly one.
                    addItemDecoration(
                        DividerItemDecoration(
                            context,
                            DividerItemDecoration.VERTICAL
                        )
                    )
                }
            }
        )

        addMaterialViewModel.itemSearchQuery.observe(
            viewLifecycleOwner,
            Observer<String> {
                // Each new query reruns the search on this screen's view model.
                viewModel.searchItems(it)
            }
        )

        // Shows the shared search bar while this screen is active; nothing here sets it back to
        // false.
        addMaterialViewModel.searchBarVisible.value = true
    }
}
