/*
 * Shows the stock balances of the chosen storeroom item in a list and records the one the user
 * taps. onCreateView inflates the binding and attaches an adapter whose tap callback writes the
 * balance into the shared add-material state, then navigates onward. onActivityCreated passes the
 * storeroom and item number from that shared state into BalanceViewModel and forwards the shared
 * search query to it. It then pushes the filtered balances and their count into the binding. Each
 * observer uses viewLifecycleOwner, so updates stop when this fragment's view is gone.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.vallezo.informer.workmanagement.databinding.FragmentBalanceBinding
import com.vallezo.informer.workmanagement.utils.autoRelease

class BalanceFragment : AddMaterialBaseFragment() {

    private val balanceViewModel: BalanceViewModel by viewModels { viewModelFactory }

    private var viewBinding: FragmentBalanceBinding by autoRelease()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewBinding = FragmentBalanceBinding.inflate(inflater, container, false)
        viewBinding.balanceAdapter = BalanceListAdapter { balance ->
            addMaterialViewModel.materialInfo.balance = balance
            // When getNextStep returns null, nothing navigates and the user stays on this list
            // with the balance already stored.
            addMaterialViewModel.getNextStep(AddMaterialViewModel.Step.BALANCE)?.let {
                findNavController().navigate(it.directions)
            }
        }

        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        addMaterialViewModel.materialInfo.asLiveData().observe(viewLifecycleOwner, { materialInfo ->
            val itemNum = materialInfo.storeroomItem?.itemNum
            // setParams runs only when both the storeroom and the storeroom item's number are
            // present; otherwise the view model keeps its earlier parameters.
            materialInfo.storeRoom?.let { storeroom ->
                itemNum?.let {
                    balanceViewModel.setParams(storeroom, it)
                }
            }
        })

        balanceViewModel.balances.observe(viewLifecycleOwner, { balances ->
            viewBinding.balanceAdapter?.submitList(balances)
            // balanceSize is the size of the filtered list just submitted, so it follows the
            // search query.
            viewBinding.balanceSize = balances.size
        })

        viewBinding.balances.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        // The query typed into the shared search bar reaches the balance filter only through this
        // observer.
        addMaterialViewModel.balanceSearchQuery.observe(viewLifecycleOwner, { query ->
            balanceViewModel.searchBalances(query)
        })

        // Shows the shared search bar whose text comes back through balanceSearchQuery above.
        addMaterialViewModel.searchBarVisible.value = true
    }
}
