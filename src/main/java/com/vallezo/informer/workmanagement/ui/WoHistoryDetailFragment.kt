/*
 * Shows one work-order history record. onCreateView inflates the data-binding layout and makes the
 * toolbar's navigation button go up. onViewCreated then passes the argument id to the view model,
 * binds the view model and a work-log adapter to the layout, and forwards each workLogs list to
 * the adapter. The binding is assigned in onCreateView, so it must exist before onViewCreated
 * reads it.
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.vallezo.informer.workmanagement.data.catalog.model.WorkLogCommandResponse
import com.vallezo.informer.workmanagement.data.notification.WorkLogCommandResponseAdapter
import com.vallezo.informer.workmanagement.databinding.FragmentWoHistoryDetailBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject

class WoHistoryDetailFragment : Fragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily through the injected factory, so mViewModelFactory must be set before vm is
     * first read in onViewCreated.
     */
    private val vm: WoHistoryDetailViewModel by viewModels { mViewModelFactory }
    var binding by autoRelease<FragmentWoHistoryDetailBinding>()
    val args: WoHistoryDetailFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
    Bundle?): View? {
        binding = FragmentWoHistoryDetailBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.setWoHistoryLocalId(args.woHistoryLocalId)
        binding.vm = vm
        requireActivity()
        // Without a lifecycle owner, LiveData used in layout expressions would not refresh the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.workLogAdapter = WorkLogCommandResponseAdapter()
        // Observing with the view's lifecycle stops updates once the view is destroyed; the
        // adapter is nullable on the binding, hence the safe call.
        vm.workLogs.observe(viewLifecycleOwner, Observer<List<WorkLogCommandResponse>> {
            binding.workLogAdapter?.submitList(it)
        })
    }
}
