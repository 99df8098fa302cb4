package com.vallezo.informer.workmanagement.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.vallezo.informer.Constants
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentWoDetailTabhostBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.common.BackButtonListener
import com.vallezo.informer.workmanagement.utils.autoRelease
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The work-order detail: a tab per part of the work order (details, tasks, hazards, actuals, docs),
 * the add menu leading to the action screens, and the toolbar actions that submit pending task
 * status changes and start a labor timer. Its WODetailViewModel is shared by the tabs and the
 * sheets and dialogs shown from them, which reach it as their parent fragment.
 */
class WoDetailTabbedFragment : Fragment(), Injectable, BackButtonListener {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<WODetailViewModel>({ this }) {
        mViewModelFactory
    }

    private val parentViewModel by viewModels<NavFragmentViewModel>(
        { requireParentFragment() },
        { mViewModelFactory })

    private val args: WoDetailTabbedFragmentArgs by navArgs()

    private var viewBinding by autoRelease<FragmentWoDetailTabhostBinding>()

    private var photoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoPath = savedInstanceState?.getString(KEY_PHOTOPATH)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentWoDetailTabhostBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is first read here: the fragment is injected only after its onCreate.
        savedInstanceState?.let { viewModel.updateFromBundle(it.getBundle(KEY_TASKCHANGES)) }
        parentViewModel.setWoLocalId(args.wolocalid)
        with(viewBinding) {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner

            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            toolbar.setOnMenuItemClickListener { clickMenu(it) }

            val tabs = viewModel.woTabs
            viewPager.adapter = object : FragmentStateAdapter(this@WoDetailTabbedFragment) {
                override fun getItemCount(): Int = tabs.size
                override fun createFragment(position: Int): Fragment = tabs[position].createFragment()
            }
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabs[position].tabLabel
            }.attach()

            floatingActionButton.setOnClickListener { animateOpeningMenu(menuOverlay, addMenu) }
            menuOverlay.setOnClickListener { closeMenu() }
            addMaterial.setOnClickListener {
                navigateFromMenu(WoDetailTabbedFragmentDirections.actionWoDetailFragmentToAddMaterialBase(args.wolocalid))
            }
            addLabor.setOnClickListener {
                navigateFromMenu(WoDetailTabbedFragmentDirections.actionWoDetailFragmentToAddLaborFragment(args.wolocalid))
            }
            addWorkLog.setOnClickListener {
                navigateFromMenu(WoDetailTabbedFragmentDirections.actionWoDetailFragmentToAddWorkLogFragment2(args.wolocalid))
            }
            addServiceRequest.setOnClickListener {
                navigateFromMenu(WoDetailTabbedFragmentDirections.actionWoDetailFragmentToCreateServicerequestFragment(args.wolocalid))
            }
            clickCreateQuickReport = View.OnClickListener {
                navigateFromMenu(WoDetailTabbedFragmentDirections.actionWoDetailFragmentToCreateQuickReportFragment(args.wolocalid))
            }
            clickCreateWo = View.OnClickListener {
                navigateFromMenu(WoDetailTabbedFragmentDirections.actionWoDetailFragmentToCreateWorkorderFragment(args.wolocalid))
            }
            addPhoto.setOnClickListener {
                closeMenu()
                takePhoto()
            }
            addFile.setOnClickListener {
                closeMenu()
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                startActivityForResult(intent, REQUEST_FILE)
            }
        }

        parentViewModel.woLiveData.observe(viewLifecycleOwner, { wo ->
            if (wo != null) {
                viewModel.setWorkorder(wo)
                viewBinding.toolbar.title = getString(R.string.work_order_title, wo.wonum ?: "")
            }
        })
        viewModel.hasStatusChangesLiveData.observe(viewLifecycleOwner, { updateMenu() })
        viewModel.timerAllowedLiveData.observe(viewLifecycleOwner, { updateMenu() })
        viewModel.timerInfoLiveData.observe(viewLifecycleOwner, { updateMenu() })
    }

    private fun updateMenu() {
        val menu = viewBinding.toolbar.menu
        menu.findItem(R.id.submit_task_changes)?.isVisible = viewModel.hasStatusChangesLiveData.value == true
        menu.findItem(R.id.start_timer)?.isVisible =
            viewModel.timerAllowedLiveData.value == true && viewModel.timerInfoLiveData.value == null
    }

    private fun clickMenu(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.submit_task_changes -> {
                lifecycleScope.launch { viewModel.submitTaskStatusChanges() }
                true
            }
            R.id.start_timer -> {
                LaborTimerStartFragment().show(childFragmentManager, "LaborTimerStart")
                true
            }
            else -> false
        }
    }

    private fun navigateFromMenu(directions: NavDirections) {
        closeMenu()
        findNavController().navigate(directions)
    }

    private fun closeMenu() {
        if (viewBinding.menuOverlay.visibility == View.VISIBLE) {
            animateClosingMenu(viewBinding.menuOverlay, viewBinding.addMenu)
        }
    }

    private fun takePhoto() {
        val activity = activity ?: return
        val path = activity.filesDir.toString() + File.separator + System.currentTimeMillis() + ".jpg"
        photoPath = path
        val uri = FileProvider.getUriForFile(activity, activity.applicationContext.packageName + ".fileprovider", File(path))
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        val activity = activity ?: return
        when (requestCode) {
            REQUEST_IMAGE_CAPTURE -> photoPath?.let { path ->
                if (viewModel.allowRedlining) {
                    val outputPath = activity.filesDir.toString() + File.separator + System.currentTimeMillis() + ".png"
                    findNavController().navigate(WoDetailTabbedFragmentDirections.actionWoDetailFragmentToRedLine(
                        path, outputPath, UploadDrawingCallback(viewModel, outputPath, args.wolocalid)))
                } else {
                    lifecycleScope.launch { viewModel.uploadPhoto(path, args.wolocalid) }
                }
            }
            REQUEST_FILE -> data?.data?.let { uri ->
                val cr = activity.contentResolver
                val dir = activity.filesDir.toString()
                lifecycleScope.launch {
                    try {
                        val newFilePath = dir + File.separator + viewModel.buildFileName(uri, cr)
                        viewModel.copyFileIntoAppStorage(uri, cr, newFilePath)
                        viewModel.uploadFile(newFilePath)
                    } catch (e: Exception) {
                        Constants.INFORMER_APP_LOGGER.error("Failed to attach file '$uri'.", e)
                    }
                }
            }
            else -> Constants.INFORMER_APP_LOGGER.error("Unexpected requestCode '$requestCode'.")
        }
    }

    override fun onBackPressed(): Boolean {
        if (viewBinding.menuOverlay.visibility == View.VISIBLE) {
            closeMenu()
            return true
        }
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_PHOTOPATH, photoPath)
        outState.putBundle(KEY_TASKCHANGES, viewModel.saveToBundle())
    }

    /**
     * Uploads the redlined photo once the drawing screen has saved it. The view model stays alive
     * while the drawing screen is on top, as this fragment is still on the back stack.
     */
    private class UploadDrawingCallback(
        @Transient private val vm: WODetailViewModel?,
        private val outputPath: String,
        private val wolocalid: Long
    ) : OnDrawingCompleteCallback {
        override suspend fun onDrawingComplete() {
            vm?.uploadPhoto(outputPath, wolocalid)
        }
    }

    companion object {
        private const val REQUEST_IMAGE_CAPTURE = 100
        private const val REQUEST_FILE = 101
        private const val KEY_PHOTOPATH = "photopath"
        private const val KEY_TASKCHANGES = "taskchanges"
    }
}
