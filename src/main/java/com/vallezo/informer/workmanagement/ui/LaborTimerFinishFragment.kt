/*
 * Confirms the end of a labor timer in a dialog that reads and drives the same LaborTimerViewModel
 * as the fragment hosting it. The layout is inflated in onCreateView and wired in onViewCreated,
 * which hands the view model to the binding and sets three buttons. Discard calls cancelTimer,
 * save calls clickFinish and shows a toast only on success, and cancel just closes the dialog.
 * Discard and save close the dialog only after their view model call returns.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentLaborTimerFinishBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import javax.inject.Inject

class LaborTimerFinishFragment : DialogFragment(), Injectable {
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    var binding: FragmentLaborTimerFinishBinding by autoRelease()

    // Shares the timer view model with the parent fragment
    val viewModel: LaborTimerViewModel by viewModels({ requireParentFragment() }) { mViewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLaborTimerFinishBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel

        binding.discardButton.setOnClickListener {
            // The view model call waits until the dialog is at least resumed, and the dialog is
            // dismissed whatever cancelTimer returns.
            lifecycleScope.launchWhenResumed {
                when (viewModel.cancelTimer()) {
                    else -> dismiss()
                }
            }
        }

        binding.saveButton.setOnClickListener {
            lifecycleScope.launchWhenResumed {
                val isSuccess = viewModel.clickFinish()
                if (isSuccess) {
                    // The toast takes its context from the binding before dismiss runs, while the
                    // view still exists.
                    Toast.makeText(binding.root.context, R.string.labor_added, Toast.LENGTH_LONG).show()
                }
                // Dismissal follows a failed save as well, so a false result closes the dialog
                // with no message from this code.
                dismiss()
            }
        }

        binding.cancelButton.setOnClickListener { dismiss() }
    }
}
