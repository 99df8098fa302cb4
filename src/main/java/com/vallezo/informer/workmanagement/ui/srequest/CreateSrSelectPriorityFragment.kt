/*
 * Shows a full-screen dialog listing priorities from the parent fragment's
 * CreateServiceRequestViewModel. Tapping an item stores its priority in that shared view model and
 * closes the dialog. The binding is created in onCreateView and wired up in onViewCreated. There
 * the adapter is attached, and the list and its count refresh on each LiveData emission. The
 * toolbar's navigation button closes the dialog without changing the priority.
 */
package com.vallezo.informer.workmanagement.ui.srequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentSelectPriorityBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.CreateServiceRequestViewModel
import com.vallezo.informer.workmanagement.ui.FullScreenDialogFragment
import com.vallezo.informer.workmanagement.ui.PriorityListAdapter
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject

class CreateSrSelectPriorityFragment :FullScreenDialogFragment(),Injectable{
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    private val viewModel: CreateServiceRequestViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { mViewModelFactory }
    )

    private var binding: FragmentSelectPriorityBinding by autoRelease()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelectPriorityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The animation can only be set once the dialog exists, so it is set here. The safe calls
        // make the line do nothing when the fragment is not shown as a dialog.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimationPicker

        val adapter = PriorityListAdapter(){
            viewModel.setPriority(it.priority)
            dismiss()
        }
        binding.adapter = adapter
        // Observing with viewLifecycleOwner ends updates when the view is destroyed, so the
        // binding is not written after it.
        viewModel.prioritiesLiveData.observe(viewLifecycleOwner,Observer{
            adapter.submitList(it)
            // priorityCount gets the size of each new list, so an empty list sets it to 0.
            binding.priorityCount = it.size
        })
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
    }
}
