/*
 * Lets the user pick a priority for one work order, saves it and returns to the previous screen.
 * The work order id arrives as a navigation argument and is handed to a view model shared with the
 * parent fragment. That view model's work order stream feeds both this screen's view model and the
 * layout binding. This screen's own view model supplies the priority list that fills the adapter,
 * and a tap on an item saves the priority before popping back.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.vallezo.informer.workmanagement.databinding.FragmentChangePriorityBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject
import kotlinx.coroutines.launch

//Fragment to choose work order priority
class ChangePriorityFragment : Fragment(), Injectable {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    internal val viewModel: ChangePriorityViewModel by viewModels({
        this
    },
        { mViewModelFactory })

    /**
     * Owned by the parent fragment rather than this one, so it outlives this screen and is the
     * same instance other children of that parent get.
     */
    private val parentViewModel: NavFragmentViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { mViewModelFactory })

    private var listAdapter by autoRelease<PriorityListAdapter>()
    private var viewBinding by autoRelease<FragmentChangePriorityBinding>()
    val args: ChangePriorityFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewBinding = FragmentChangePriorityBinding.inflate(inflater)

        listAdapter = PriorityListAdapter { selection ->

            lifecycleScope.launch {

                // Navigation runs only after updatePriority returns, since both steps run in order
                // inside the same coroutine.
                viewModel.updatePriority(selection.priority.value)

                findNavController().navigate(
                    ChangePriorityFragmentDirections.actionPriorityFragmentPop()
                )
            }
        }

        viewBinding.priorityAdapter = listAdapter

        viewBinding.toolbar.setNavigationOnClickListener{ view: android.view.View? ->
            findNavController().navigateUp()
        }

        return viewBinding.root
    }

    //Setup livedata observers
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        parentViewModel.setWoLocalId(args.wolocalid)

        parentViewModel.woLiveData.observe(viewLifecycleOwner){ order ->
            viewModel.setWorkOrder(order)
            viewBinding.workOrder = order
        }

        viewModel.getPrioritiesToDisplay().observe(viewLifecycleOwner) { list ->
            listAdapter.submitList(list)
            viewBinding.count = list.size
            // Applies the new list count to the layout now instead of on the next frame.
            viewBinding.executePendingBindings()
        }
    }
}
