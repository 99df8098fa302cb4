/*
 * Drives a screen for creating a quick report. The fragment binds a view model to the layout and
 * opens child dialogs for site, asset, location, failure report and attachments. It also launches
 * camera or file-picker intents and passes their results to the view model as attachments. State
 * survives recreation: onSaveInstanceState stores the view model's two info bundles and the
 * pending photo path, onCreate reads the path back, and onViewCreated restores the bundles or, on
 * a fresh start, loads the user's site. The create menu item leaves the screen only when the view
 * model reports success, and back navigation always asks for confirmation first.
 */
package com.vallezo.informer.workmanagement.ui.quickreport

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.vallezo.informer.Constants
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentCreateQuickReportBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.AbstractErrorDisplayDialog
import com.vallezo.informer.workmanagement.ui.animateClosingMenu
import com.vallezo.informer.workmanagement.ui.animateOpeningMenu
import com.vallezo.informer.workmanagement.ui.common.BackButtonListener
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectAssetFragment
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectLocationFragment
import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectSiteFragment
import com.vallezo.informer.workmanagement.utils.autoRelease
import com.vallezo.informer.workmanagement.utils.showKeyboard
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * Fragment quick reports can be created
 */
class CreateQuickReportFragment : Fragment(), Injectable, BackButtonListener {

	@Inject
	lateinit var mViewModelFactory: ViewModelProvider.Factory

	/**
	 * Scoped to this fragment; ErrorDisplayDialog reaches the same instance by using the parent
	 * fragment as its owner.
	 */
	private val viewModel: CreateQuickReportViewModel by viewModels {
		mViewModelFactory
	}

	private val args: CreateQuickReportFragmentArgs by navArgs()

	private var viewBinding: FragmentCreateQuickReportBinding by autoRelease()
	/**
	 * Holds the file the camera was asked to write. It is kept in saved state so that
	 * onActivityResult still knows the file after the fragment is recreated while the camera is in
	 * front.
	 */
	private var photoPath: String? = null
	/**
	 * These request codes are matched in onActivityResult; any other code is only logged.
	 */
	private val REQUEST_IMAGE_CAPTURE = 100
	private val REQUEST_FILE = 101

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (savedInstanceState != null) {
			photoPath = savedInstanceState.getString(KEY_PHOTOPATH)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		viewBinding = FragmentCreateQuickReportBinding.inflate(inflater, container, false)

		viewBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
		viewBinding.toolbar.setOnMenuItemClickListener { clickMenu(it) }

		return viewBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The user's site is loaded only on a fresh start, so it cannot overwrite values restored
		// from the bundles.
		if (savedInstanceState != null) {
			viewModel.restoreState(
				savedInstanceState.getBundle(KEY_WORKORDERINFO),
				savedInstanceState.getBundle(KEY_QUICKREPORTINFO)
			)
		} else {
			// laad actieve site
			viewModel.loadUserSite()
		}

		viewBinding.vm = viewModel
		viewModel.errorLiveData.observe(viewLifecycleOwner) {
			// The tag check stops a second dialog from stacking when the LiveData re-delivers a
			// non-null error while one is already showing, for example after recreation.
			if (it != null && childFragmentManager.findFragmentByTag("ERROR!") == null) {
				ErrorDisplayDialog().show(childFragmentManager, "ERROR!")
			}
		}
		// Runs on every view creation, including after a restore, so the parent id always comes
		// from the navigation arguments.
		viewModel.setParentLocalId(args.parentLocalId)
		viewBinding.lifecycleOwner = viewLifecycleOwner

		viewBinding.clickSite = View.OnClickListener {
			CreateQRSelectSiteFragment().show(childFragmentManager, null)
		}
		viewBinding.clickAsset = View.OnClickListener {
			CreateQRSelectAssetFragment().show(childFragmentManager, null)
		}
		viewBinding.clickLocation = View.OnClickListener {
			CreateQRSelectLocationFragment().show(childFragmentManager, null)
		}
		viewBinding.clickLongDescription = View.OnClickListener {
			viewModel.workOrderInfo.toggleLongDescription()
		}
		viewBinding.failureReport.clickFailureReport = View.OnClickListener {
			QuickReportFailureReportFragment().show(childFragmentManager, null)
		}
		viewBinding.clickAttachmentCount = View.OnClickListener {
			QuickReportAttachmentsFragment().show(childFragmentManager, null)
		}

		viewBinding.floatingActionButton.setOnClickListener {
			// Whether the menu is open is read from the addMenu visibility, so there is no
			// separate flag to keep in sync.
			if (isMenuOpen()) closeMenu() else openMenu()
		}
		viewBinding.menuOverlay.setOnClickListener {
			closeMenu()
		}
		viewBinding.menuTakePhoto.setOnClickListener {
			closeMenu()
			val activity = activity ?: return@setOnClickListener
			// The name comes from the current time in milliseconds, giving a path like
			// filesDir/<millis>.jpg.
			photoPath = activity.filesDir.toString() + File.separator + System.currentTimeMillis() + ".jpg"
			// The authority must match a FileProvider declared as the package name plus
			// ".fileprovider". The write-permission flag below lets the camera app write through
			// this URI.
			val uri = FileProvider.getUriForFile(activity, activity.applicationContext.packageName + ".fileprovider", File(photoPath!!))
			val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
			intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
			startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
		}
		viewBinding.menuAttachDocument.setOnClickListener {
			closeMenu()
			activity ?: return@setOnClickListener
			val intent = Intent(Intent.ACTION_GET_CONTENT)
			intent.type = "*/*" // alle mogelijke soorten bestanden
			startActivityForResult(intent, REQUEST_FILE)
		}

		// Waits until the fragment is resumed, then pauses 300 ms before focusing the description
		// and showing the keyboard.
		lifecycleScope.launchWhenResumed {
			delay(300)
			viewBinding.createWoDescription.requestFocus()
			viewBinding.createWoDescription.showKeyboard()
		}
	}

	/** Reageren op menu acties.  */
	private fun clickMenu(item: MenuItem?): Boolean {
		// True is returned before the command finishes. Navigation up happens only when
		// fireCreateWoCommand returns true, so on failure the user stays on the screen with their
		// input intact.
		lifecycleScope.launchWhenResumed {
			when (item?.itemId) {
				R.id.create_work_order -> { // Maak jou werkorder
					if (viewModel.fireCreateWoCommand()) {
						findNavController().navigateUp()
					}
				}
			}
		}
		return true
	}

	private fun openMenu() {
		animateOpeningMenu(viewBinding.menuOverlay, viewBinding.addMenu)
	}

	private fun closeMenu() {
		animateClosingMenu(viewBinding.menuOverlay, viewBinding.addMenu)
	}

	private fun isMenuOpen(): Boolean {
		return viewBinding.addMenu.visibility == View.VISIBLE
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Cancelled results are ignored, and photoPath keeps its last value.
		if (resultCode != RESULT_OK) return
		val activity = activity ?: return

		if (requestCode == REQUEST_IMAGE_CAPTURE) {
			// The camera writes to photoPath, so data is not read here; a null path skips
			// processing.
			photoPath?.run {
				viewModel.processAttachedFile(this, activity.filesDir.toString(), activity.contentResolver)
			}
		} else if (requestCode == REQUEST_FILE) {
			if (data != null) {
				// A picked file is passed as its URI string. Both branches hand over the same
				// filesDir and contentResolver.
				val uri = data.dataString
				if (uri != null) {
					viewModel.processAttachedFile(uri, activity.filesDir.toString(), activity.contentResolver)
				}
			}
		} else {
			Constants.INFORMER_APP_LOGGER.error("Unexpected reqestCode '$requestCode'.")
		}
	}

	override fun onBackPressed(): Boolean {
		AlertDialog.Builder(viewBinding.root.context)
			.setTitle(R.string.confirm_unsaved_workorder_creation)
			.setMessage(R.string.are_you_sure_discard)
			.setPositiveButton(R.string.discard) { _, _ ->
				findNavController().navigateUp()
			}
			.setNegativeButton(R.string.cancel, null)
			.show()
		// Always returning true stops the host from popping the screen; leaving happens only
		// through the discard button.
		return true // consumeren
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// These keys must match the ones read in onViewCreated and onCreate, or the restore yields
		// null bundles.
		outState.putBundle(KEY_WORKORDERINFO, viewModel.workOrderInfo.asBundle())
		outState.putBundle(KEY_QUICKREPORTINFO, viewModel.quickRepoInfo.asBundle())
		outState.putString(KEY_PHOTOPATH, photoPath)
	}

	/**
	 * Takes its message from the current error and clears that error in its callback, on the
	 * parent's view model instance.
	 */
	class ErrorDisplayDialog : AbstractErrorDisplayDialog() {

		@Inject
		lateinit var mViewModelFactory: ViewModelProvider.Factory

		val vm: CreateQuickReportViewModel by viewModels(ownerProducer = { requireParentFragment() }) {
			mViewModelFactory
		}

		override val callback: () -> Unit
			get() = { vm.clearError() }
		override val message: String?
			get() = vm.errorLiveData.value?.message
	}

	/**
	 * Keys under which the screen's state is stored in the saved-instance Bundle.
	 */
	companion object {
		const val KEY_WORKORDERINFO = "workorderinfo"
		const val KEY_QUICKREPORTINFO = "quickreportinfo"
		const val KEY_PHOTOPATH = "photopath"
	}
}
