/*
 * Base fragment for the asset downtime screen: it inflates a data-bound layout, lets the user pick
 * a downtime code from a list, set status, start and end times, and confirm through the toolbar.
 * Subclasses supply the screen type and the work order's local id. The id goes to the
 * parent-scoped view model, and the work order it publishes is passed on to this fragment's view
 * model. Results come back as toast messages, and an exit signal from the view model navigates up.
 */
package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.databinding.FragmentAssetDowntimeBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.common.BackButtonListener
import com.vallezo.informer.workmanagement.utils.autoRelease
import kotlinx.coroutines.launch
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import com.vallezo.informer.workmanagement.ui.common.DateTimeView
import org.threeten.bp.LocalDateTime

abstract class AssetDowntimeFragment : Fragment(), Injectable, BackButtonListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel: AssetDowntimeViewModel by viewModels { viewModelFactory }

    // Shared with the parent fragment, which holds the work order
    private val parentViewModel: NavFragmentViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    private var viewBinding by autoRelease<FragmentAssetDowntimeBinding>()
    private var toolbar by autoRelease<Toolbar>()
    private var listAdapter by autoRelease<DowntimeCodeAdapter>()

    /**
     * Called once per view creation, after the view model is bound to the layout and before the
     * adapter and observers are set up.
     */
    abstract fun setScreenType(viewModel: AssetDowntimeViewModel)
    /**
     * Local id of the work order, handed to the parent view model in onViewCreated.
     */
    abstract val woLocalId: Long

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentAssetDowntimeBinding.inflate(inflater)
        viewBinding.vm = viewModel
        viewBinding.lifecycleOwner = viewLifecycleOwner

        setScreenType(viewModel)

        // Only the selected item's code is passed on. It runs inside lifecycleScope, so it is tied
        // to the fragment's lifecycle.
        listAdapter = DowntimeCodeAdapter { selection ->
            lifecycleScope.launch { viewModel.setSelectedDowntimeCode(selection.code) }
        }

        viewBinding.downtimeCodeAdapter = listAdapter

        viewBinding.toolbar.setNavigationOnClickListener {
            // The back handler runs first. If it closes an open code list, the screen stays.
            // Otherwise navigation goes up.
            if (!onBackPressed()) {
                findNavController().navigateUp()
            }
        }

        viewBinding.toolbar.setOnMenuItemClickListener { clickMenu(it) }

        // Null work orders are ignored, so the view model keeps the last non-null one.
        parentViewModel.woLiveData.observe(viewLifecycleOwner) { wo ->
            wo?.let {
                viewModel.setWorkorder(it)
            }
        }

        toolbar = viewBinding.toolbar

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id is set after the work order observer is registered in onCreateView, so that
        // observer is already listening when the parent responds.
        parentViewModel.setWoLocalId(woLocalId)

        // Every domain becomes a DowntimeCode that starts unselected.
        val downtimeCodeList = arrayListOf<DowntimeCode>()
        viewModel.allALNDomains.observe(viewLifecycleOwner) {
            it.forEach { domain -> downtimeCodeList.add(DowntimeCode(domain, false)) }
            listAdapter.submitList(downtimeCodeList)
        }

        // Each picker writes its chosen time straight into the matching view model LiveData:
        // status, start or end.
        viewBinding.statustime.onDateTimeSetListener = object : DateTimeView.OnDateTimeSetListener { override fun onDateTimeSet(dateTime: LocalDateTime) {
            viewModel.statusDateTimeLD.value = dateTime
        } }

        viewBinding.startime.onDateTimeSetListener = object : DateTimeView.OnDateTimeSetListener { override fun onDateTimeSet(dateTime: LocalDateTime) {
            viewModel.startDateTimeLD.value = dateTime
        } }

        viewBinding.endtime.onDateTimeSetListener = object : DateTimeView.OnDateTimeSetListener { override fun onDateTimeSet(dateTime: LocalDateTime) {
            viewModel.endDateTimeLD.value = dateTime
        } }

        viewBinding.clearBtn.setOnClickListener {
            viewModel.clearDowntimeCode()
        }

        viewModel.reportCommandStatus.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }

        viewModel.exitScreenLD.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }

    private fun clickMenu(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.action_confirm) {
            // The update only runs while the fragment is resumed and pauses otherwise. The click
            // counts as handled as soon as it is launched.
            lifecycleScope.launchWhenResumed {
                viewModel.updateAssetDowntime()
            }
            return true
        }
        return false
    }

    /**
     * Returns true only when the code list was visible and has been hidden, meaning the back press
     * is consumed.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.isDowntimeCodeListVisibleLD.value == true) {
            viewModel.hideDowntimeCodes()
            return true
        }

        return false
    }
}
