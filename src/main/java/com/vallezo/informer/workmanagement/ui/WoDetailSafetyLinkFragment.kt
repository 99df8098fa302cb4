/*
 * Shows the safety and precaution entries as a list inside a tab. It reads them from the
 * WODetailViewModel owned by the parent fragment, so every tab sees the same data. onCreateView
 * inflates the binding with a fresh adapter, and onViewCreated then observes the list for the
 * view's lifetime, passing each update to the adapter and its size to the binding.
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
import com.vallezo.informer.workmanagement.data.notification.SafetyAndPrecaution
import com.vallezo.informer.workmanagement.databinding.FragmentSafetyLinksListBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject

class WoDetailSafetyLinkFragment: Fragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    // Shared with the parent fragment that hosts the tabs
    private val viewModel: WODetailViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = { mViewModelFactory })

    private var viewBinding by autoRelease<FragmentSafetyLinksListBinding>()

    companion object {
        fun create() = WoDetailSafetyLinkFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentSafetyLinksListBinding.inflate(inflater,container,false).apply {
            safetyItemAdapter = SafetyItemListAdapter()
            // Starts at -1, a value no list size can take, so the layout can tell that no list has
            // arrived yet apart from an empty list.
            count = -1
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.woSafetyAndPrecaution.observe(viewLifecycleOwner, Observer<List<SafetyAndPrecaution>> {
            viewBinding.safetyItemAdapter?.submitList(it)
            viewBinding.count = it.size
        })
    }

}
