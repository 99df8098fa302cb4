/*
 * Shows the user's work orders as a scrolling list or as a clustered map, and hosts the navigation
 * drawer, the floating create menu and the sort and category sheets. Data flows one way, from
 * LiveData in WOListViewModel into two list adapters (all orders, and the orders at one map
 * location) and into a ClusterManager, while clicks go back to the view model or navigate away. A
 * tapped work order is first stored in the NavFragmentViewModel shared with the parent fragment,
 * then the detail screen is opened by its localid. The map arrives asynchronously, so markers are
 * added both in onMapReady and in the markers observer. The query state is written to the outgoing
 * Bundle and handed back to the view model when the view is recreated.
 */
package com.vallezo.informer.workmanagement.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.maps.android.clustering.ClusterManager
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.databinding.FragmentWolistBinding
import com.vallezo.informer.workmanagement.databinding.NavDrawerHeaderBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.ui.barcode.WoListBarcodeCaptureFragment
import com.vallezo.informer.workmanagement.ui.common.BackButtonListener
import com.vallezo.informer.workmanagement.ui.workordermap.WorkOrderClusterRenderer
import com.vallezo.informer.workmanagement.ui.workordermap.WorkorderClusterItem
import com.vallezo.informer.workmanagement.utils.asDate
import com.vallezo.informer.workmanagement.utils.autoRelease
import com.vallezo.informer.workmanagement.utils.hideKeyboard
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Injectable lets mViewModelFactory be injected before either view model delegate is first read,
 * and BackButtonListener lets the host send back presses here first.
 */
class WOListFragment  : Fragment(), Injectable, BackButtonListener {


    /**
     * Both lazy view model delegates return this factory, so it must be injected before
     * onViewCreated or any click handler touches them.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Owned by this fragment, so list and map state survive configuration changes but are not
     * shared with other screens.
     */
    private val woListViewModel by viewModels<WOListViewModel>({ this }) {
        mViewModelFactory
    }
    /**
     * Owned by the parent fragment, so the work order stored here is visible to sibling
     * destinations such as the detail screen; requireParentFragment throws if this fragment is not
     * nested.
     */
    private val parentViewModel by viewModels<NavFragmentViewModel>(
        { requireParentFragment() },
        { mViewModelFactory })

    /**
     * Both list adapters are created in onCreateView and route clicks to onWorkorderClicked.
     */
    private var listAdapter by autoRelease<WorkOrderListAdapter>()
    private var locationListAdapter by autoRelease<WorkOrderListAdapter>()
    private var viewBinding by autoRelease<FragmentWolistBinding>()

    /**
     * Stays null until getMapAsync calls back, so observers that fire earlier skip the map through
     * safe calls.
     */
    private var map: GoogleMap? = null
    /**
     * Created in onMapReady; until then marker updates are dropped here and picked up from
     * mapMarkers.value once the map is ready.
     */
    private var clusterManager: ClusterManager<WorkorderClusterItem>? = null

    /**
     * Tags under which the bottom sheets are shown in childFragmentManager.
     */
    private val ASSIGNED_CATEGORY_BOTTOM_SHEET = "WoCategoryBottomSheet"
    private val ASSIGNED_SORT_BY_BOTTOM_SHEET = "WoSortByBottomSheet"

    /**
     * Undoes the innermost open layer first: the create menu overlay, then the location list, then
     * map mode back to list mode, and otherwise the drawer. Because it always returns true, back
     * never leaves this screen from here; with the list showing and the drawer shut it just calls
     * closeDrawer again.
     */
    override fun onBackPressed(): Boolean {
        with(viewBinding) {
            when {
                menuOverlay.visibility == View.VISIBLE -> {
                    animateClosingMenu(menuOverlay, addMenu)
                }
                woListViewModel.locationListVisible.value == true -> {
                    woListViewModel.clearLocationList()
                }
                woListViewModel.viewType.value == WOListViewModel.ViewType.MAP -> {
                    woListViewModel.onListIconClicked()
                }
                else -> closeNavigationDrawer()
            }
        }
        // Return true to indicate that the back press has been handled.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    /**
     * The adapters are handed to the layout through its data binding variables, not set on the
     * RecyclerViews directly.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentWolistBinding.inflate(inflater, container, false)

        listAdapter = WorkOrderListAdapter {
            onWorkorderClicked(it)
        }
        locationListAdapter = WorkOrderListAdapter {
            onWorkorderClicked(it)
        }
        viewBinding.apply {
            workorderAdapter = listAdapter
            locationWorkorderAdapter = locationListAdapter
        }


        return viewBinding.root
    }

    /**
     * The work order is stored in the shared view model before navigating, so the detail screen
     * finds it. launchWhenResumed delays navigation until the fragment is resumed, covering clicks
     * that arrive while it is paused, such as from a map info window.
     */
    private fun onWorkorderClicked (workorder: WorkOrder) {
        parentViewModel.setWorkOrder(workorder)
        lifecycleScope.launchWhenResumed {
            findNavController().navigate(
                WOListFragmentDirections.actionWOListFragmentToWoDetailFragment(workorder.localid)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the query only when the fragment is recreated with saved state; a fresh start
        // keeps the view model's own query.
        savedInstanceState?.let {
            woListViewModel.queryInfo.updateFromSavedState(savedInstanceState)
        }
        with(viewBinding) {
            viewModel = woListViewModel
            lifecycleOwner = viewLifecycleOwner
            // Invalidating item decorations redraws separators for the new items. When a scroll to
            // top was requested, the 100 ms delay gives the new list time to lay out before
            // scrolling, and the flag is reset only after the scroll, so one request gives one
            // scroll.
            woListViewModel.displayedWorkOrders.observe(viewLifecycleOwner, { list ->
                listAdapter.submitList(list)
                workOrders.invalidateItemDecorations()
                if (woListViewModel.scrollToTop) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(100)
                        viewBinding.workOrders.scrollToPosition(0)
                        woListViewModel.resetScrollToTop()
                    }
                }
            })
            woListViewModel.locationWorkorders.observe(viewLifecycleOwner, { list ->
                locationListAdapter.submitList(list)
                locationWorkOrders.invalidateItemDecorations()
            })

            // ERROR and FULL get their own icons; any other value, null included, shows the empty
            // queue icon.
            woListViewModel.queueStateLiveData.observe(viewLifecycleOwner, {
                queue.setImageResource(
                    when (it) {
                        QueueState.ERROR -> R.drawable.ic_queue_errors
                        QueueState.FULL -> R.drawable.ic_queue_pending
                        else -> R.drawable.ic_queue_empty
                    }
                )
            })

            // The asc flag of each fetch trigger drives the sort arrow's direction in the layout.
            woListViewModel.fetchTriggerLD.observe(viewLifecycleOwner, { fetchTrigger ->
                sortByAscendingDirection = fetchTrigger.asc
            })
            (activity as? AppCompatActivity)?.let {
                it.setSupportActionBar(toolbar)
                it.supportActionBar?.setDisplayShowTitleEnabled(false)
            }
            // The scanner fragment is added without a container id, so it is not placed into any
            // view of this layout.
            barcode.setOnClickListener {
                childFragmentManager.beginTransaction()
                    .add(WoListBarcodeCaptureFragment(), "barcode!")
                    .commit()
            }
            clickCreateQuickReport = View.OnClickListener {
                findNavController().navigate(
                    WOListFragmentDirections.actionWOListFragmentToCreateQuickReportFragment(-1L)
                )
            }
            // Header view 0 is bound once here and then updated by the profile and last sync
            // observers.
            val headerBinding = NavDrawerHeaderBinding.bind(navView.getHeaderView(0))
            woListViewModel.userprofileLiveData.observe(viewLifecycleOwner, {
                headerBinding.displayName = it?.displayName
                headerBinding.siteId = it?.defSite
            })
            // A null sync time leaves the previous text; otherwise it is shown in the device
            // locale's short date and time form.
            woListViewModel.lastSyncLiveData.observe(viewLifecycleOwner, {
                it?.let {
                    val dateFormat =
                        SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT)
                    headerBinding.lastSync = dateFormat.format(it.asDate())
                }
            })


            // The item listener set further down replaces the one installed here, so drawer items
            // are handled only by performMenuAction.
            navView.setupWithNavController(findNavController())

            val navToolbar = navView.getHeaderView(0).findViewById<View>(R.id.username)

            navigationDrawerToggle.setOnClickListener {
                openNavigationDrawer()
            }

            navView.setNavigationItemSelectedListener {
                performMenuAction(it)
            }

            floatingActionButton.setOnClickListener {
                animateOpeningMenu(menuOverlay, addMenu)
            }
            createWorkOrder.setOnClickListener {
                findNavController().navigate(
                    WOListFragmentDirections.actionWOListFragmentToCreateWorkorderFragment(-1L)
                )
            }
            createServiceRequest.setOnClickListener {
                findNavController().navigate(
                    WOListFragmentDirections.actionWOListFragmentToCreateServicerequestFragment(-1L)
                )
            }

            availableActionsMenuHdr.setOnClickListener {
                animateClosingMenu(menuOverlay, addMenu)
            }
            menuOverlay.setOnClickListener {
                animateClosingMenu(menuOverlay, addMenu)
            }
            queue.setOnClickListener {
                findNavController().navigate(
                    R.id.queueActivity
                )
            }

            category.setOnClickListener {
                val bottomSheet = WoCategoryBottomSheet()
                bottomSheet.show(childFragmentManager, ASSIGNED_CATEGORY_BOTTOM_SHEET)
            }

            sortBy.setOnClickListener {
                val bottomSheet = WoSortByBottomSheet()
                bottomSheet.show(childFragmentManager, ASSIGNED_SORT_BY_BOTTOM_SHEET)
            }
            // After flipping the order, the list jumps to the top once the reordered items have
            // had 100 ms to lay out.
            orderArrow.setOnClickListener {
                woListViewModel.toggleSortByOrder()
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(100)
                    viewBinding.workOrders.scrollToPosition(0)
                }
            }

            map.setOnClickListener {
                woListViewModel.onMapIconClicked()
            }
            list.setOnClickListener {
                woListViewModel.onListIconClicked()
            }

            (childFragmentManager.findFragmentById(R.id.map_view) as? SupportMapFragment)?.getMapAsync {
                onMapReady(it)
            }
            locationListToolbar.setNavigationOnClickListener {
                woListViewModel.clearLocationList()
            }
            // The map and cluster items are cleared before the new markers go in, so markers from
            // earlier lists do not pile up; cluster() then renders the new set.
            woListViewModel.mapMarkers.observe(viewLifecycleOwner, { markers ->
                this@WOListFragment.map?.clear()
                clusterManager?.clearItems()
                clusterManager?.addItems(markers)
                clusterManager?.cluster()
            })
            // The padding is a quarter of the screen width, for example 270 px on a 1080 px wide
            // screen. Passing width and height lets the camera move even if the map has not been
            // laid out yet, although the full screen size is used rather than the map view's size.
            woListViewModel.mapBounds.observe(viewLifecycleOwner, { bounds ->
                bounds?.let {
                    val width = resources.displayMetrics.widthPixels
                    val height = resources.displayMetrics.heightPixels
                    val padding = (width * 0.25).toInt() // offset from edges of the map 25% of screen
                    this@WOListFragment.map?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding))
                }
            })
        }
        // The keyboard is hidden once the fragment is resumed, for example when returning from a
        // screen that had it open.
        lifecycleScope.launchWhenResumed {
            viewBinding.root.hideKeyboard()
        }
    }

    /**
     * The ClusterManager becomes the map's camera idle, marker click and info window listener, so
     * it can recluster on zoom and route taps. A cluster tap opens that location's list, and an
     * info window tap opens the work order. Markers loaded before the map was ready are added
     * here, and map is assigned last.
     */
    private fun onMapReady(googleMap: GoogleMap) {
        clusterManager = ClusterManager<WorkorderClusterItem>(context, googleMap).apply {
            renderer = WorkOrderClusterRenderer(viewBinding.root.context, googleMap, this)
            setOnClusterClickListener {
                woListViewModel.onLocationClusterSelected(it)
            }
            setOnClusterItemInfoWindowClickListener {
                onWorkorderClicked(it.workorder)
            }
        }
        // The Maps SDK throws SecurityException here unless location permission has already been
        // granted.
        googleMap.isMyLocationEnabled = true
        googleMap.setOnCameraIdleListener(clusterManager)
        googleMap.setOnMarkerClickListener(clusterManager)
        googleMap.setOnInfoWindowClickListener(clusterManager)
        woListViewModel.mapMarkers.value?.let { markers ->
            clusterManager?.addItems(markers)
            clusterManager?.cluster()
        }
        map = googleMap
    }

    /**
     * Returning true marks any tapped item as selected; ids not listed do nothing, and logout
     * closes the drawer only after it is confirmed.
     */
    private fun performMenuAction(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.nav_logout -> confirmLogout()
            R.id.aboutFragment -> {
                findNavController().navigate(R.id.aboutFragment)
                closeNavigationDrawer()
            }
            R.id.search_available -> {
                findNavController().navigate(R.id.available_work_fragment)
                closeNavigationDrawer()
            }
        }

        return true
    }


    /**
     * No dialog is shown when the fragment is detached; "no" just dismisses.
     */
    private fun confirmLogout() {
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.sign_out_message)
                .setPositiveButton(R.string.yes) { _, _ ->
                    logout()
                }
                .setNegativeButton(R.string.no, null)
                .show()
        }
    }

    /**
     * The progress bar is shown first, and the activity finishes only after the local logout has
     * finished.
     */
    private fun logout() {
        viewBinding.showLogoutBar = true
        closeNavigationDrawer()
        lifecycleScope.launchWhenResumed {
            woListViewModel.logoutSynchronous() // ensure that local logout is complete before proceeding
            activity?.finish()
            viewBinding.showLogoutBar = false
        }
    }

    private fun openNavigationDrawer() {
        viewBinding.drawerLayout.openDrawer(GravityCompat.START)
    }

    private fun closeNavigationDrawer() {
        viewBinding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * The query is stored under "SEARCHFIELD" and given back to the view model in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle("SEARCHFIELD", woListViewModel.queryInfo.asBundle())
    }

    companion object {
        const val SCAN_ASSET = 42
        private const val BS_PACKAGE = "com.google.zxing.client.android"
        private const val MAP_ZOOM_PADDING = 50

        /**
         * Built once when the companion loads; setPackage limits it to that one scanner package,
         * and the flags clear activities above it in the task.
         */
        private val SCAN_INTENT: Intent =
            Intent()
                .setAction("com.google.zxing.client.android.SCAN")
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setPackage(BS_PACKAGE)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
    }
}
