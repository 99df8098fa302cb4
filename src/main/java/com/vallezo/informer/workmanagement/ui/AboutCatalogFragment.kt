/*
 * Fragment showing catalog information: it inflates its data binding, attaches a
 * CatalogInfoAdapter, then feeds that adapter each list the view model's catalogInfos emits.
 * onCreateView runs before onViewCreated, so the adapter is already in place when observation
 * starts.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vallezo.informer.workmanagement.databinding.FragmentAboutCatalogBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject

class AboutCatalogFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so viewModelFactory must be injected before onViewCreated
     * reads vm.
     */
    val vm by viewModels<AboutFragmentViewModel> { viewModelFactory }

    var binding by autoRelease<FragmentAboutCatalogBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAboutCatalogBinding.inflate(inflater, container, false)

        val detailAdapter = CatalogInfoAdapter()
        binding?.adapter = detailAdapter

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        vm.catalogInfos.observe(viewLifecycleOwner, Observer {
            binding?.adapter?.submitList(it)
        })
    }
}
