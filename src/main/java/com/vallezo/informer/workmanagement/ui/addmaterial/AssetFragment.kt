/*
 * Lets the user pick assets for the material being added, driven by the balance already chosen. A
 * local AssetViewModel owns the asset list and selection, while the shared addMaterialViewModel
 * supplies balance and search query and receives the selected assets. Clicks go to AssetViewModel,
 * and its selectedAssets are copied into materialInfo and fed back to the adapter.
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
import com.vallezo.informer.workmanagement.databinding.FragmentAssetBinding
import com.vallezo.informer.workmanagement.utils.autoRelease

class AssetFragment : AddMaterialBaseFragment() {
  private val assetViewModel: AssetViewModel by viewModels<AssetViewModel>  {
      viewModelFactory
  }

  private var viewBinding by autoRelease<FragmentAssetBinding>()
  /**
   * The selection is updated first, then its current value is copied into materialInfo; this click
   * path is the only place that copy happens.
   */
  private var assetAdapter = AssetListAdapter { asset ->
      assetViewModel.onAssetClicked(asset)
      addMaterialViewModel.materialInfo.assets = assetViewModel.selectedAssets.value
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    viewBinding = FragmentAssetBinding.inflate(inflater, container, false).apply {
      this.assetAdapter = this@AssetFragment.assetAdapter
    }
    return viewBinding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    addMaterialViewModel.materialInfo.asLiveData().observe(viewLifecycleOwner, Observer {
      // A null balance is skipped, so the asset list keeps its last balance until one is chosen.
      val balance = it.balance
      if (balance != null) {
        assetViewModel.setBalance(balance)
      }
    })
    assetViewModel.assets.observe(viewLifecycleOwner, Observer {
      viewBinding.assetAdapter?.submitList(it)
    })
    assetViewModel.selectedAssets.observe(viewLifecycleOwner, Observer {
      assetAdapter.selectedAssets = it
    })

    viewBinding.assets.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    // Search text typed in the shared search bar reaches the asset list only through this
    // observer.
    addMaterialViewModel.assetSearchQuery.observe(viewLifecycleOwner, Observer {
      assetViewModel.searchAssets(it)
    })

    viewBinding.nextButton.setOnClickListener{
      val nextStep = addMaterialViewModel.getNextStep(AddMaterialViewModel.Step.ASSET)
      // A null next step leaves the user on this screen.
      if (nextStep != null) {
        findNavController().navigate(nextStep.directions)
      }
    }
    viewBinding.viewModel = assetViewModel
    viewBinding.lifecycleOwner = viewLifecycleOwner
    addMaterialViewModel.searchBarVisible.value = true
    // Visibility is read once from the selection present at setup, e.g. an empty or null selection
    // hides the button.
    viewBinding.nextButton.visibility = if (assetViewModel.selectedAssets.value?.isNotEmpty() == true) View.VISIBLE else View.GONE
  }

}
