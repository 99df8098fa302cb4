/*
 * Provides the screen for adding a labor entry to a work order. The work order local id from the
 * navigation arguments goes to the parent fragment's view model, and each non-null work order it
 * publishes is handed to AddLaborViewModel. The two date-time pickers write into
 * viewModel.laborInfo and bound each other's dates. Saving first checks validationStringLiveData,
 * then runs saveLabor in a coroutine and either shows the error or navigates up. laborInfo is
 * written to a bundle in onSaveInstanceState and read back in onViewCreated under KEY_LABORINFO.
 */
package com.vallezo.informer.workmanagement.ui.addlabor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentAddLaborBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.di.ViewModelFactory
import com.vallezo.informer.workmanagement.ui.NavFragmentViewModel
import com.vallezo.informer.workmanagement.ui.common.DateTimeView
import com.vallezo.informer.workmanagement.utils.autoRelease
import com.vallezo.informer.workmanagement.utils.showKeyboard
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class AddLaborFragment : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal val viewModel: AddLaborViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Scoped to the parent fragment, so this fragment shares one instance with the parent and any
     * other child fragment that asks for it the same way.
     */
    private val parentViewModel: NavFragmentViewModel by viewModels({ requireParentFragment() }) { viewModelFactory }

    private var viewBinding: FragmentAddLaborBinding by autoRelease()

    val args: AddLaborFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentAddLaborBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // savedInstanceState is null on first creation, so this runs only after recreation, and it
        // runs before the binding gets the view model.
        savedInstanceState?.let {
            viewModel.restoreState(it.getBundle(KEY_LABORINFO))
        }

        parentViewModel.setWoLocalId(args.wolocalid)

        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this
        viewBinding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        parentViewModel.woLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.setWorkorder(it)
            }
        }

        // bind time pickers to laborinfo start & end times
        viewBinding.startTime.run {
            // Caps the picker at today, so no future date can be chosen.
            maxDate = LocalDate.now()
            onDateTimeSetListener = object : DateTimeView.OnDateTimeSetListener { override fun onDateTimeSet(newStart: LocalDateTime) {
                viewModel.laborInfo.setStartTime(newStart, true)
                // Raises the end picker's earliest date to the new start's date, so an end day
                // before the start day cannot be picked.
                viewBinding.endTime.minDate = newStart.toLocalDate()
            } }
        }

        viewBinding.endTime.run {
            // Writes the end picker's current value into laborInfo before the user picks anything,
            // passing false rather than the true used on user picks.
            viewModel.laborInfo.setEndTime(getDateTime(), false)
            maxDate = LocalDate.now()
            onDateTimeSetListener = object : DateTimeView.OnDateTimeSetListener { override fun onDateTimeSet(newEnd: LocalDateTime) {
                viewModel.laborInfo.setEndTime(newEnd, true)
                // Lowers the start picker's latest date to the new end's date, mirroring the start
                // listener.
                viewBinding.startTime.maxDate = newEnd.toLocalDate()
            } }

        }

        viewBinding.laborCodeLayout.setOnClickListener {
            findNavController().navigate(
                AddLaborFragmentDirections
                    .actionAddLaborFragmentToSelectPersonFragment()
            )
        }

        viewBinding.taskLayout.setOnClickListener {
            AddLaborSelectTaskFragment().show(childFragmentManager, null)
        }

        viewBinding.laborCodeLayout.setOnClickListener {
            AddLaborSelectPersonFragment().show(childFragmentManager, null)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Only a non-null message is shown; the snackbar stays until OK is tapped, which
            // clears the error.
            it?.message?.let { message ->
                Snackbar.make(viewBinding.root, message, Snackbar.LENGTH_INDEFINITE).apply {
                    setAction(getString(R.string.ok)) { viewModel.clearErrorMessage() }
                }.show()
            }
        }

        viewBinding.saveButton.setOnClickListener {
            // A null value means nothing blocks saving; otherwise the text is put into the
            // unable_to_save string.
            val validationText = viewModel.validationStringLiveData.value
            if (null != validationText) {
                Snackbar.make(
                    viewBinding.root,
                    getString(R.string.unable_to_save, validationText),
                    Snackbar.LENGTH_LONG
                ).show()
            } else {
                lifecycleScope.launch {
                    // When saveLabor returns a value it goes to setError and the errorMessage
                    // observer shows it; when it returns null the screen closes.
                    viewModel.saveLabor()?.let {
                        viewModel.setError(it)
                    } ?: findNavController().navigateUp()
                }
            }
        }

        // Waits until the fragment is resumed, then 300 ms more, before focusing the hours field
        // and opening the keyboard.
        lifecycleScope.launchWhenResumed {
            delay(300)
            viewBinding.hoursInput.requestFocus()
            viewBinding.hoursInput.showKeyboard()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onViewCreated reads on restore.
        outState.putBundle(KEY_LABORINFO, viewModel.laborInfo.toBundle())
    }

    companion object {
        const val KEY_LABORINFO = "laborinfo"
    }
}
