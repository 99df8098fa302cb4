/*
 * Screen for creating a work order. It binds a data-bound layout to CreateWoViewModel, then either
 * restores in-progress input from saved state or loads the user's site on first creation. Asset,
 * location and site pickers open as child dialogs. View-model errors appear in a nested dialog
 * that reads the same view model through its parent fragment. The toolbar's create action
 * navigates up only when the view model reports success, and back asks for confirmation before
 * discarding.
 */
package com.vallezo.informer.workmanagement.ui.createwo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentCreateWoBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.AbstractErrorDisplayDialog
import com.vallezo.informer.workmanagement.ui.CreateWoViewModel
import com.vallezo.informer.workmanagement.ui.common.BackButtonListener
import com.vallezo.informer.workmanagement.utils.autoRelease
import com.vallezo.informer.workmanagement.utils.showKeyboard
import javax.inject.Inject
import kotlinx.coroutines.delay

class CreateWoFragment : Fragment(), Injectable, BackButtonListener {

    private var viewBinding: FragmentCreateWoBinding by autoRelease()


    private val args: CreateWoFragmentArgs by navArgs()

    @Inject lateinit var mViewModelFactory: ViewModelProvider.Factory

    private val createWoViewModel: CreateWoViewModel by viewModels { mViewModelFactory }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentCreateWoBinding.inflate(inflater, container, false)

        viewBinding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        viewBinding.toolbar.setOnMenuItemClickListener(::clickMenu)
        return viewBinding.root
    }

    private fun clickMenu(i: MenuItem?): Boolean {
        // The command runs inside launchWhenResumed, so navigateUp happens only while the fragment
        // is resumed. The method returns true for every item, so all menu clicks count as
        // consumed.
        lifecycleScope.launchWhenResumed {
            when (i?.itemId) {
                R.id.create_work_order -> if (createWoViewModel.fireCreateWoCommand())
                    findNavController().navigateUp()
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null bundle means recreation: restoreInfo receives the bundle written in
        // onSaveInstanceState, which may be null if that key is absent. Only a fresh screen calls
        // loadUserSite.
        if (savedInstanceState != null) {
            createWoViewModel.restoreInfo(savedInstanceState.getBundle(KEY_CREATEDWOINFO))
        } else {
            createWoViewModel.loadUserSite()
        }
        viewBinding.vm = createWoViewModel

        createWoViewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            // The tag lookup keeps a second error dialog from stacking when the LiveData emits
            // again, for example when a new view re-observes it after rotation.
            if (it != null && childFragmentManager.findFragmentByTag("ERROR!") == null) {
                ErrorDisplayDialog().show(childFragmentManager, "ERROR!")
            }
        })

        // The parent id comes from the navigation arguments and is set again on every view
        // creation.
        createWoViewModel.setParentLocalId(args.parentLocalId)
        // The binding needs a lifecycle owner so that LiveData expressions in the layout update
        // the views.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        viewBinding.clickAsset = View.OnClickListener {
            // Each picker is shown in childFragmentManager without a tag, so repeated taps can
            // open more than one.
            CreateWoSelectAssetFragment().show(childFragmentManager, null)

        }
        viewBinding.clickLocation =  View.OnClickListener {
            CreateWoSelectLocationFragment().show(childFragmentManager, null)
        }
        viewBinding.clickLongDescription = View.OnClickListener {
            createWoViewModel.createdWoInfo.toggleLongDescription()
        }
        viewBinding.clickSite =   View.OnClickListener {
            CreateWoSelectSiteFragment().show(childFragmentManager, null)
        }


        // Focus the description and open the keyboard shortly after resuming
        lifecycleScope.launchWhenResumed {
            delay(300)
            viewBinding.createWoDescription.requestFocus()
            viewBinding.createWoDescription.showKeyboard()
        }
    }

    /**
     * Returning true marks back as handled. Navigation happens only through the discard button,
     * and stay just closes the dialog.
     */
    override fun onBackPressed(): Boolean {
        AlertDialog.Builder(viewBinding.root.context)
            .setTitle(R.string.confirm_unsaved_workorder_creation)
            .setMessage(R.string.are_you_sure_discard)
            .setPositiveButton(R.string.discard) { _, _ ->
                findNavController().navigateUp()
            }
            .setNegativeButton(R.string.stay, null)
            .show()
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onViewCreated reads this bundle back under the same key when the fragment is recreated.
        outState.putBundle(KEY_CREATEDWOINFO, createWoViewModel.createdWoInfo.asBundle())
    }




    companion object {
        private const val KEY_CREATEDWOINFO = "createdwoinfo"
    }


    /**
     * viewModels uses requireParentFragment() as the owner, so this dialog gets the same
     * CreateWoViewModel instance as the fragment that showed it. The dialog's message is the
     * current error, and its callback clears that error.
     */
    class ErrorDisplayDialog : AbstractErrorDisplayDialog() {

        @Inject lateinit var mViewModelFactory: ViewModelProvider.Factory
        val vm: CreateWoViewModel by viewModels({requireParentFragment()}) { mViewModelFactory}

        override val callback: () -> Unit
            get() = { vm.clearError() }

        override val message: String?
        get() = vm.errorLiveData.value?.message
    }

}
