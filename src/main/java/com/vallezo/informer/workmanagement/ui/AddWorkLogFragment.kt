/*
 * Lets the user write a work log for the work order whose local id arrives as a navigation
 * argument. On view creation the id goes to the parent fragment's shared view model, and each
 * non-null work order it emits is passed on to this screen's own view model. Every edit to the
 * description field invalidates the options menu, so the save item is rechecked on each keystroke.
 * Saving hands both text fields to the view model, then hides the keyboard and navigates back.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentAddWorkLogBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease
import com.vallezo.informer.workmanagement.utils.Keyboard
import com.vallezo.informer.workmanagement.utils.showKeyboard
import javax.inject.Inject

class AddWorkLogFragment : Fragment(), Injectable {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private var viewBinding by autoRelease<FragmentAddWorkLogBinding>()

    /**
     * Scoped to the parent fragment, so the work order state lives in the parent's view model
     * store and is shared with it, not owned by this screen.
     */
    private val parentViewModel: NavFragmentViewModel by viewModels(
        { requireParentFragment() }, { viewModelFactory }
    )

    private val addWorkLogViewModel: AddWorkLogViewModel by viewModels {viewModelFactory}

    private val args: AddWorkLogFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called, and the
        // save item would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentAddWorkLogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentViewModel.setWoLocalId(args.wolocalid)
        // Null emissions are skipped, so the add-work-log view model only receives a loaded work
        // order.
        parentViewModel.woLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                addWorkLogViewModel.setWorkorder(it)
            }
        }

        // Set toolbar with home enabled
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(viewBinding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // Focus and the keyboard are requested only when the host is an AppCompatActivity,
            // because this sits inside the same cast-guarded block as the toolbar setup.
            viewBinding.worklogDescription.requestFocus()
            viewBinding.worklogDescription.showKeyboard()
        }

        viewBinding.worklogDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Invalidating makes the menu run onPrepareOptionsMenu again, which re-evaluates
                // whether save is enabled.
                activity?.invalidateOptionsMenu()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_save, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        updateSaveButtonStatus(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save -> {
                saveWorkLog()
                true
            }

            android.R.id.home -> {
                closeFragment()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun saveWorkLog() {
        // The block is suspended while the fragment is not resumed, and closeFragment runs only
        // after the saveWorkLog call has returned.
        lifecycleScope.launchWhenResumed {
            addWorkLogViewModel.saveWorkLog(
                viewBinding.worklogDescription.text.toString(),
                viewBinding.worklogLongdescription.text.toString()
            )
            closeFragment()
        }
    }

    private fun updateSaveButtonStatus(menu: Menu) {
        val noteLength = viewBinding.worklogDescription.length()
        // Only the short description is checked, and the long description may stay empty. For
        // example, an empty field (length 0) disables save, while a single space (length 1)
        // enables it.
        val shouldEnable = noteLength > 0
        menu.findItem(R.id.save).isEnabled = shouldEnable
    }

    private fun closeFragment() {
        activity?.let {
            // The keyboard is hidden before the back press, so it does not stay open over the
            // previous screen.
            Keyboard.hide(this)
            it.onBackPressed()
        }
    }
}
