/*
 * Runs the screen for entering a service request. It wires the layout to
 * CreateServiceRequestViewModel through data binding, click listeners and LiveData observers. On a
 * fresh start it loads the user's site. After recreation it restores the two info bundles written
 * in onSaveInstanceState. Asset, location, site and priority pickers open as child dialog
 * fragments. Observers turn view model output into error dialogs, toasts and navigating up.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentCreateServiceRequestBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.common.BackButtonListener
import com.vallezo.informer.workmanagement.ui.createwo.CreateWoFragment
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectAssetFragment
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectLocationFragment
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectPriorityFragment
import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectSiteFragment
import com.vallezo.informer.workmanagement.utils.autoRelease
import com.vallezo.informer.workmanagement.utils.showKeyboard
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * Top level create service request. Parent data may have been passed in.
 */

class CreateServiceRequestFragment : Fragment(), Injectable, BackButtonListener {

    /**
     * Keys under which onSaveInstanceState writes the two info bundles and onViewCreated reads
     * them back, so both sides must use the same constants.
     */
    companion object {
        const val KEY_SRINFO = "srInfo"
        const val KEY_CREATEDWOINFO = "createdWoInfo"
    }

    /**
     * Assigned in onCreateView; every later callback reads it, so they depend on onCreateView
     * having run first.
     */
    private var viewBinding by autoRelease<FragmentCreateServiceRequestBinding>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * viewModels is lazy, so the injected factory is first read when viewModel is first used,
     * which must come after injection.
     */
    private val viewModel: CreateServiceRequestViewModel by viewModels { viewModelFactory }
    private val args: CreateServiceRequestFragmentArgs by navArgs()

    /**
     * Always returns true, marking any item as handled, even a null or unknown one; the create
     * command fires only for create_work_order, and only once the fragment is resumed.
     */
    private fun clickMenu(item: MenuItem?): Boolean {
        lifecycleScope.launchWhenResumed {
            when (item?.itemId) {
                R.id.create_work_order -> {
                    viewModel.fireCreateServiceRequestCommand()
                }
            }
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewBinding = FragmentCreateServiceRequestBinding.inflate(inflater, container, false)

        viewBinding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        viewBinding.toolbar.setOnMenuItemClickListener {
            clickMenu(it)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // A non-null state means onSaveInstanceState ran, so both bundles were written; loading
        // the user's site is skipped so it does not overwrite restored input.
        if (savedInstanceState != null){
            viewModel.restoreInfo(
                savedInstanceState.getBundle(KEY_CREATEDWOINFO),
                savedInstanceState.getBundle(KEY_SRINFO))
        }
        else {
            viewModel.loadUserSite() // Nothing to restore, so default to the user's site
        }
        viewBinding.vm = viewModel

        viewModel.errorLiveData.observe(viewLifecycleOwner){
            // The tag lookup keeps a second error dialog from stacking when errorLiveData emits
            // again while one is still showing; a null value shows nothing.
            if (it != null && childFragmentManager.findFragmentByTag("ERROR!") == null) CreateWoFragment.ErrorDisplayDialog().show(childFragmentManager, "ERROR!")
        }
        viewModel.setParentLocalId(args.parentLocalId)

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        viewBinding.lifecycleOwner = viewLifecycleOwner // link up the live data listeners

        viewBinding.clickAsset = View.OnClickListener {
            CreateSrSelectAssetFragment().show(childFragmentManager, null)
        }

        viewBinding.clickLocation = View.OnClickListener {
            CreateSrSelectLocationFragment().show(childFragmentManager, null)
        }

        viewBinding.clickLongDescription = View.OnClickListener {
            viewModel.workOrderInfo.toggleLongDescription()
        }

        viewBinding.clickSite = View.OnClickListener {
            CreateSrSelectSiteFragment().show(childFragmentManager, null)
        }

        viewBinding.clickPriority = View.OnClickListener {
            CreateSrSelectPriorityFragment().show(childFragmentManager, null)
        }

        viewModel.reportCommandStatus.observe(viewLifecycleOwner) { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        // The emitted value is ignored; any emission leaves the screen.
        viewModel.exitScreenLD.observe(viewLifecycleOwner) { exitParms ->
            findNavController().navigateUp()
        }

        // Suspends until resumed, then waits 300 ms before focusing the description and raising
        // the keyboard.
        lifecycleScope.launchWhenResumed {
            delay(300)
            viewBinding.createWoDescription.requestFocus()
            viewBinding.createWoDescription.showKeyboard()
        }
    }

    /**
     * Back closes an open picker first; otherwise asks before discarding the request.
     */
    override fun onBackPressed(): Boolean {
        // Returns true on both paths, so the host never handles back itself; leaving happens only
        // through the dialog's discard button.
        if (viewModel.workOrderInfo.pickerMode != null) viewModel.togglePicker(null)
        else
            AlertDialog.Builder(viewBinding.root.context)
                .setTitle(R.string.confirm_unsaved_workorder_creation)
                .setMessage(R.string.are_you_sure_discard)
                .setPositiveButton(R.string.discard) { _, _ -> findNavController().navigateUp() }
                .setNegativeButton(R.string.cancel, null)
                .show()
        return true
    }

    // Save the entered info so it can be restored.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The service request and work order bundles are stored under separate keys and passed
        // back to restoreInfo in onViewCreated.
        outState.putBundle(KEY_SRINFO, viewModel.serviceRequestInfo.asBundle())
        outState.putBundle(KEY_CREATEDWOINFO, viewModel.workOrderInfo.asBundle())
    }
}
