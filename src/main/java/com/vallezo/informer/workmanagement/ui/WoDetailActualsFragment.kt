/*
 * Shows a work order's labor and material lists through two separate adapters, using the view
 * model owned by the parent fragment. onCreateView creates the binding, attaches both adapters and
 * sets both counts to -1. onViewCreated then observes the labor and material data, submitting each
 * new list and storing its size in the binding.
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
import androidx.recyclerview.widget.DividerItemDecoration
import com.vallezo.informer.workmanagement.databinding.FragmentActualsListBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject

class WoDetailActualsFragment : Fragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    // Shared with the parent fragment
    private val viewModel: WODetailViewModel by viewModels(
            { requireParentFragment() },
            { mViewModelFactory })

    private var viewBinding by autoRelease<FragmentActualsListBinding>()

    companion object {
        fun create(): WoDetailActualsFragment = WoDetailActualsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentActualsListBinding.inflate(inflater, container, false)

        val laborAdapter = LaborListAdapter()
        val materialAdapter = MaterialListAdapter()

        viewBinding.laborAdapter = laborAdapter
        // The value -1 stays until the first labor emission, so it is distinct from a real size of
        // 0.
        viewBinding.count = -1

        viewBinding.materialAdapter = materialAdapter
        viewBinding.materialCount = -1

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.woLabor.observe(viewLifecycleOwner, Observer {
            // Each emission replaces the list and the count together; for example, three labor
            // rows set count to 3.
            viewBinding.laborAdapter?.submitList(it)
            viewBinding.count = it.size
        })

        viewModel.workOrderMaterials.observe(viewLifecycleOwner, Observer {
            viewBinding.materialAdapter?.submitList(it)
            // Decorations are recomputed so the dividers match the new rows.
            viewBinding.materials.invalidateItemDecorations()
            viewBinding.materialCount = it.size
        })

        // This is added once per created view, so the divider goes onto the freshly inflated
        // materials list.
        viewBinding.materials.addItemDecoration(DividerItemDecoration(viewBinding.materials.context, DividerItemDecoration.VERTICAL))
    }
}
