/*
 * Hosts the labor timer screen, binding its own LaborTimerViewModel to the layout and opening the
 * error dialog and the finish dialog as child fragments. Because the finish dialog sits in
 * childFragmentManager, its parent-scoped view model resolves to this fragment's instance, so both
 * work on one shared state.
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
import com.vallezo.informer.workmanagement.databinding.FragmentLaborTimerBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject

class LaborTimerFragment : Fragment(), Injectable {
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    private val viewModel: LaborTimerViewModel by viewModels { mViewModelFactory }

    var binding: FragmentLaborTimerBinding by autoRelease()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLaborTimerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        // Lets LiveData expressions in the layout update while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer<Throwable?> {
            // Null errors are ignored, and the tag lookup stops a second error dialog stacking on
            // one already shown, such as when LiveData redelivers the latest error to a new
            // observer after the view is recreated.
            if (it != null && childFragmentManager.findFragmentByTag("ERROR!") == null) {
                LaborErrorDialog().show(childFragmentManager, "ERROR!")
            }
        })

        binding.clickFinish = View.OnClickListener {
            // The finish time is saved in the shared view model before the confirmation dialog
            // opens over it.
            viewModel.saveFinishTime()
            LaborTimerFinishFragment().show(childFragmentManager, null)
        }
    }
}
