/*
 * Binds a work order list layout to a WOListViewModel, two WorkOrderListAdapter instances, a click
 * listener and two Boolean flags, and sends map button clicks and search text edits back to the
 * view model. Setters and observed-field callbacks only set bits in mDirtyFlags under the instance
 * lock and ask for a rebind. executeBindings later snapshots and clears those bits, reads only the
 * inputs whose bits are set, and pushes the results into the views. Five view model members are
 * observed in slots 0 to 4 and are registered again on each matching rebind, so replacing the view
 * model moves the observers to the new objects. The map mode and whether the map can be viewed
 * together decide which of the map frame and the work order list are visible.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;
import com.vallezo.informer.workmanagement.ui.MapMode;

/**
 * Implements the click Listener so that the three map mode buttons share one dispatch method,
 * _internalCallbackOnClick, which tells them apart by an integer source id.
 */
public class FragmentWolistBindingSw600dpImpl extends FragmentWolistBinding implements com.vallezo.informer.workmanagement.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so hasPendingBindings only has to check this binding's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bindings to the array slots 16 to 32, after the bound views in
     * slots 0 to 15; mapBindings fills all 33 slots from it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.navigation_drawer_toggle, 18);
        sViewsWithIds.put(R.id.locationListToolbar, 19);
        sViewsWithIds.put(R.id.map, 20);
        sViewsWithIds.put(R.id.list, 21);
        sViewsWithIds.put(R.id.queue, 22);
        sViewsWithIds.put(R.id.sub_toolbar, 23);
        sViewsWithIds.put(R.id.floating_action_button, 24);
        sViewsWithIds.put(R.id.menu_overlay, 25);
        sViewsWithIds.put(R.id.add_menu, 26);
        sViewsWithIds.put(R.id.create_service_request, 27);
        sViewsWithIds.put(R.id.create_work_order, 28);
        sViewsWithIds.put(R.id.available_actions_menu_hdr, 29);
        sViewsWithIds.put(R.id.nav_view, 30);
        sViewsWithIds.put(R.id.logout_progress_bar, 31);
        sViewsWithIds.put(R.id.logout_progress_bar_text, 32);
    }
    // views
    @Nullable
    private final android.widget.LinearLayout mboundView4;
    /**
     * Three listeners share this binding as their Listener, each tagged with its own source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentWolistBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 33-slot view array, which the
        // private constructor then hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentWolistBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching slots 0 to 4 in onFieldChange;
        // the view arguments are cast from their slots in the fixed order the base class
        // constructor expects.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[24]
            , (android.widget.ImageButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[25]
            , (com.google.android.material.navigation.NavigationView) bindings[30]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageButton) bindings[22]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Clears the tag on each bound view after mapBindings has placed it in the array.
        this.barcode.setTag(null);
        this.category.setTag(null);
        this.createQuickReport.setTag(null);
        this.drawerLayout.setTag(null);
        this.locationListLayout.setTag(null);
        this.locationWorkOrders.setTag(null);
        this.mapFrame.setTag(null);
        this.mapMaximize.setTag(null);
        this.mapMinimize.setTag(null);
        this.mapSplit.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.orderArrow.setTag(null);
        this.progressBarHolder.setTag(null);
        this.searchView.setTag(null);
        this.sortBy.setTag(null);
        this.workOrders.setTag(null);
        // Links the root view to this binding, so the binding can be found again from its root.
        setRootTag(root);
        // listeners
        mCallback3 = new com.vallezo.informer.workmanagement.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.vallezo.informer.workmanagement.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.vallezo.informer.workmanagement.generated.callback.OnClickListener(this, 3);
        // Replaces the initial all-ones flag value with the invalidateAll bit, so the first
        // executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is part of every mask tested in executeBindings,
                // so any bits pending before this are covered anyway.
                mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only true while some change has been recorded but executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each variable id is routed to its typed setter. The cast throws ClassCastException if
        // the value has the wrong type. An unknown id returns false and leaves all state
        // unchanged.
        boolean variableSet = true;
        if (90 == variableId) {
            setLocationWorkorderAdapter((com.vallezo.informer.workmanagement.ui.WorkOrderListAdapter) variable);
        }
        else if (132 == variableId) {
            setShowLogoutBar((java.lang.Boolean) variable);
        }
        else if (171 == variableId) {
            setWorkorderAdapter((com.vallezo.informer.workmanagement.ui.WorkOrderListAdapter) variable);
        }
        else if (33 == variableId) {
            setClickCreateQuickReport((android.view.View.OnClickListener) variable);
        }
        else if (140 == variableId) {
            setSortByAscendingDirection((java.lang.Boolean) variable);
        }
        else if (160 == variableId) {
            setViewModel((com.vallezo.informer.workmanagement.ui.WOListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify property observers, then request a rebind. The views update later, in
     * executeBindings, not in the setter.
     */
    public void setLocationWorkorderAdapter(@Nullable com.vallezo.informer.workmanagement.ui.WorkOrderListAdapter LocationWorkorderAdapter) {
        this.mLocationWorkorderAdapter = LocationWorkorderAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.vallezo.informer.workmanagement.BR.locationWorkorderAdapter);
        super.requestRebind();
    }
    public void setShowLogoutBar(@Nullable java.lang.Boolean ShowLogoutBar) {
        this.mShowLogoutBar = ShowLogoutBar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.vallezo.informer.workmanagement.BR.showLogoutBar);
        super.requestRebind();
    }
    public void setWorkorderAdapter(@Nullable com.vallezo.informer.workmanagement.ui.WorkOrderListAdapter WorkorderAdapter) {
        this.mWorkorderAdapter = WorkorderAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.vallezo.informer.workmanagement.BR.workorderAdapter);
        super.requestRebind();
    }
    public void setClickCreateQuickReport(@Nullable android.view.View.OnClickListener ClickCreateQuickReport) {
        this.mClickCreateQuickReport = ClickCreateQuickReport;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.vallezo.informer.workmanagement.BR.clickCreateQuickReport);
        super.requestRebind();
    }
    public void setSortByAscendingDirection(@Nullable java.lang.Boolean SortByAscendingDirection) {
        this.mSortByAscendingDirection = SortByAscendingDirection;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.vallezo.informer.workmanagement.BR.sortByAscendingDirection);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.vallezo.informer.workmanagement.ui.WOListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.vallezo.informer.workmanagement.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings. Returning true asks for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQueryInfo((com.vallezo.informer.workmanagement.ui.SearchField) object, fieldId);
            case 1 :
                return onChangeViewModelLocationListVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMapMode((androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.ui.MapMode>) object, fieldId);
            case 3 :
                return onChangeViewModelReadableCategory((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSortedByCategorySelection((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQueryInfo(com.vallezo.informer.workmanagement.ui.SearchField ViewModelQueryInfo, int fieldId) {
        // A whole-object change on queryInfo sets bit 0x1, while a change to just its query
        // property sets 0x800. Either bit reaches the search query block through the mask 0x1c01.
        if (fieldId == com.vallezo.informer.workmanagement.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.vallezo.informer.workmanagement.BR.query) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationListVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLocationListVisible, int fieldId) {
        // LiveData reports only BR._all, so each LiveData slot maps to a single bit: 0x2, 0x4, 0x8
        // or 0x10.
        if (fieldId == com.vallezo.informer.workmanagement.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapMode(androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.ui.MapMode> ViewModelMapMode, int fieldId) {
        if (fieldId == com.vallezo.informer.workmanagement.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadableCategory(androidx.lifecycle.LiveData<java.lang.String> ViewModelReadableCategory, int fieldId) {
        if (fieldId == com.vallezo.informer.workmanagement.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortedByCategorySelection(androidx.lifecycle.LiveData<java.lang.String> ViewModelSortedByCategorySelection, int fieldId) {
        if (fieldId == com.vallezo.informer.workmanagement.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made while bindings run sets fresh bits
        // and triggers a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that a setter running at the same time cannot change a
        // value partway through this pass.
        com.vallezo.informer.workmanagement.ui.WorkOrderListAdapter locationWorkorderAdapter = mLocationWorkorderAdapter;
        java.lang.Boolean showLogoutBar = mShowLogoutBar;
        com.vallezo.informer.workmanagement.ui.WorkOrderListAdapter workorderAdapter = mWorkorderAdapter;
        android.view.View.OnClickListener clickCreateQuickReport = mClickCreateQuickReport;
        java.lang.Boolean sortByAscendingDirection = mSortByAscendingDirection;
        com.vallezo.informer.workmanagement.ui.WOListViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLogoutBar = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSortByAscendingDirection = false;
        android.graphics.drawable.Drawable sortByAscendingDirectionOrderArrowIcArrowDownOrderArrowIcArrowUp = null;
        boolean viewModelCanViewMap = false;
        androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.ui.MapMode> viewModelMapMode = null;
        com.vallezo.informer.workmanagement.ui.MapMode mapModeGETvalue = null;
        boolean mapModeNotGone = false;
        boolean mapModeNotFull = false;
        boolean mapModeNotSplit = false;
        com.vallezo.informer.workmanagement.ui.SearchField viewModelQueryInfo = null;
        java.lang.String queryInfoGetQuery = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLocationListVisible = null;
        java.lang.Boolean viewModelLocationListVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLocationListVisible = false;
        boolean viewModelScannerAllowed = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReadableCategory = null;
        java.lang.String readableCategoryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSortedByCategorySelection = null;
        java.lang.String sortedByCategorySelectionGetValue = null;
        boolean workOrdersVisibleInFullMode = false;
        boolean mapModeFull = false;
        boolean workOrdersVisible = false;
        boolean mapFrameVisible = false;

        // 0x1040 is invalidateAll or showLogoutBar; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x1040L) != 0) {
            // read showLogoutBar.booleanValue()
            androidxDatabindingViewDataBindingSafeUnboxShowLogoutBar = androidx.databinding.ViewDataBinding.safeUnbox(showLogoutBar);
        }
        // A true flag selects ic_arrow_down, and false or null selects ic_arrow_up, using the
        // orderArrow view's context for the drawable.
        if ((dirtyFlags & 0x1200L) != 0) {
            // read sortByAscendingDirection.booleanValue()
            androidxDatabindingViewDataBindingSafeUnboxSortByAscendingDirection = androidx.databinding.ViewDataBinding.safeUnbox(sortByAscendingDirection);
            if((dirtyFlags & 0x1200L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSortByAscendingDirection) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read sortByAscendingDirection.booleanValue() ? @drawable/ic_arrow_down : @drawable/ic_arrow_up
                sortByAscendingDirectionOrderArrowIcArrowDownOrderArrowIcArrowUp = ((androidxDatabindingViewDataBindingSafeUnboxSortByAscendingDirection) ? (getDrawableFromResource(orderArrow, R.drawable.ic_arrow_down)) : (getDrawableFromResource(orderArrow, R.drawable.ic_arrow_up)));
        }
        // 0x1c1f combines invalidateAll, viewModel, queryInfo.query and the five observed slots;
        // if none of them is dirty, every view model read below is skipped.
        if ((dirtyFlags & 0x1c1fL) != 0) {

            // 0x1404 is invalidateAll, viewModel or a mapMode change.
            if ((dirtyFlags & 0x1404L) != 0) {
                // With a null view model, canViewMap stays false and mapMode stays null.
                if (viewModel != null) {
                    // read viewModel.getCanViewMap()
                    viewModelCanViewMap = viewModel.getCanViewMap();
                    // read viewModel.getMapMode()
                    viewModelMapMode = viewModel.getMapMode();
                }

                // Swaps the observer in slot 2 to the current LiveData, or drops it when the value
                // is null.
                updateLiveDataRegistration(2, viewModelMapMode);

                if ((dirtyFlags & 0x1404L) != 0) {
                    // These derived bits exist only in the local snapshot: 0x10000 makes the later
                    // block read the map mode again to test for FULL, and 0x8000 marks that the
                    // map cannot be viewed.
                    if(viewModelCanViewMap) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                if (viewModelMapMode != null) {
                    // read viewModel.getMapMode().getValue()
                    mapModeGETvalue = viewModelMapMode.getValue();
                }

                    // read (viewModel.getMapMode().getValue()) != (MapMode.GONE)
                    mapModeNotGone = (mapModeGETvalue) != (MapMode.GONE);
                    // read (viewModel.getMapMode().getValue()) != (MapMode.FULL)
                    mapModeNotFull = (mapModeGETvalue) != (MapMode.FULL);
                    // read (viewModel.getMapMode().getValue()) != (MapMode.SPLIT)
                    mapModeNotSplit = (mapModeGETvalue) != (MapMode.SPLIT);

                if ((dirtyFlags & 0x1404L) != 0) {
                    // 0x20000 is set only in FULL mode and enables the block that computes list
                    // visibility for full mode.
                    if(mapModeNotFull) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
            // 0x1c01 adds a change to the query property to invalidateAll, viewModel and the
            // queryInfo slot.
            if ((dirtyFlags & 0x1c01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getQueryInfo()
                    viewModelQueryInfo = viewModel.getQueryInfo();
                }

                // queryInfo is a plain observable, so it is registered with updateRegistration
                // rather than the LiveData variant.
                updateRegistration(0, viewModelQueryInfo);

                if (viewModelQueryInfo != null) {
                    // read viewModel.getQueryInfo().getQuery()
                    queryInfoGetQuery = viewModelQueryInfo.getQuery();
                }
            }
            // 0x1402 is invalidateAll, viewModel or a change in the locationListVisible slot.
            if ((dirtyFlags & 0x1402L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLocationListVisible()
                    viewModelLocationListVisible = viewModel.getLocationListVisible();
                }

                updateLiveDataRegistration(1, viewModelLocationListVisible);

                if (viewModelLocationListVisible != null) {
                    // read viewModel.getLocationListVisible().getValue()
                    viewModelLocationListVisibleGetValue = viewModelLocationListVisible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLocationListVisible().getValue())
                androidxDatabindingViewDataBindingSafeUnboxLocationListVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationListVisibleGetValue);
            }
            // scannerAllowed and canViewMap are not observed, so they are read again only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x1400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getScannerAllowed()
                    viewModelScannerAllowed = viewModel.getScannerAllowed();
                }
            }
            // 0x1408 adds the readableCategory slot; a null LiveData leaves the text null.
            if ((dirtyFlags & 0x1408L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getReadableCategory()
                    viewModelReadableCategory = viewModel.getReadableCategory();
                }

                updateLiveDataRegistration(3, viewModelReadableCategory);

                if (viewModelReadableCategory != null) {
                    // read viewModel.getReadableCategory().getValue()
                    readableCategoryGetValue = viewModelReadableCategory.getValue();
                }
            }
            // 0x1410 adds the sortedByCategorySelection slot.
            if ((dirtyFlags & 0x1410L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSortedByCategorySelection()
                    viewModelSortedByCategorySelection = viewModel.getSortedByCategorySelection();
                }

                updateLiveDataRegistration(4, viewModelSortedByCategorySelection);

                if (viewModelSortedByCategorySelection != null) {
                    // read viewModel.getSortedByCategorySelection().getValue()
                    sortedByCategorySelectionGetValue = viewModelSortedByCategorySelection.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                // with the map in full mode the list stays visible only if the map can't be viewed
                workOrdersVisibleInFullMode = !viewModelCanViewMap;
        }
        // Reached only when the map can be viewed. Slot 2 is registered again with the same
        // LiveData, and FULL sets 0x100000 while any other mode sets 0x80000.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getMapMode()
                viewModelMapMode = viewModel.getMapMode();
            }

            updateLiveDataRegistration(2, viewModelMapMode);

            if (viewModelMapMode != null) {
                // read viewModel.getMapMode().getValue()
                mapModeGETvalue = viewModelMapMode.getValue();
            }

                // read (viewModel.getMapMode().getValue()) == (MapMode.FULL)
                mapModeFull = (mapModeGETvalue) == (MapMode.FULL);
            if((dirtyFlags & 0x10000L) != 0) {
                if(mapModeFull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            // Example: SPLIT gives true, FULL with canViewMap false gives true, and FULL with
            // canViewMap true gives false, which hides the list behind the full map.
            workOrdersVisible = mapModeNotFull ? true : workOrdersVisibleInFullMode;
        }
        // the map frame shows in full or split mode, and only when the map can be viewed
        mapFrameVisible = (dirtyFlags & 0x80000L) != 0 && mapModeGETvalue == MapMode.SPLIT;
        if ((dirtyFlags & 0x10000L) != 0) {
            if (mapModeFull) {
                mapFrameVisible = true;
            }
        }
        else {
            mapFrameVisible = false;
        }
        // Also forces false on passes where the map inputs are not dirty; that value is never
        // applied, because the mapFrame binding below uses the same mask.
        if ((dirtyFlags & 0x1404L) == 0 || !viewModelCanViewMap) {
            mapFrameVisible = false;
        }

        // The barcode button follows scannerAllowed, and the container at slot 4 follows
        // canViewMap.
        if ((dirtyFlags & 0x1400L) != 0) {

            BindingAdaptersKt.bindInvisiblity(this.barcode, viewModelScannerAllowed, null);
            BindingAdaptersKt.bindInvisiblity(this.mboundView4, viewModelCanViewMap, null);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            BindingAdaptersKt.bindTextOrDefault(this.category, readableCategoryGetValue, null, null);
        }
        // The listener is set directly, so a null value removes any earlier listener from the
        // view.
        if ((dirtyFlags & 0x1100L) != 0) {

            this.createQuickReport.setOnClickListener(clickCreateQuickReport);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            // This is the only visibility binding that passes true as the third argument.
            BindingAdaptersKt.bindInvisiblity(this.locationListLayout, androidxDatabindingViewDataBindingSafeUnboxLocationListVisible, true);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            this.locationWorkOrders.setAdapter(locationWorkorderAdapter);
        }
        // The maximize, minimize and split button bindings follow mapModeNotFull, mapModeNotGone
        // and mapModeNotSplit, so the button for the current mode gets false.
        if ((dirtyFlags & 0x1404L) != 0) {

            BindingAdaptersKt.bindInvisiblity(this.mapFrame, mapFrameVisible, null);
            BindingAdaptersKt.bindInvisiblity(this.mapMaximize, mapModeNotFull, null);
            BindingAdaptersKt.bindInvisiblity(this.mapMinimize, mapModeNotGone, null);
            BindingAdaptersKt.bindInvisiblity(this.mapSplit, mapModeNotSplit, null);
            BindingAdaptersKt.bindInvisiblity(this.workOrders, workOrdersVisible, null);
        }
        // Only a full invalidation attaches these fixed listeners, since their targets never
        // change.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mapMaximize.setOnClickListener(mCallback1);
            this.mapMinimize.setOnClickListener(mCallback2);
            this.mapSplit.setOnClickListener(mCallback3);
            BindingAdaptersKt.setQueryListeners(this.searchView, searchQueryChangedListener);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.orderArrow, sortByAscendingDirectionOrderArrowIcArrowDownOrderArrowIcArrowUp);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            BindingAdaptersKt.bindInvisiblity(this.progressBarHolder, androidxDatabindingViewDataBindingSafeUnboxShowLogoutBar, null);
        }
        if ((dirtyFlags & 0x1c01L) != 0) {

            // Runs on a whole queryInfo change or a query-only change (bit 0x800), pushing the
            // model's query into the search view.
            BindingAdaptersKt.bindSearchQuery(this.searchView, queryInfoGetQuery);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            BindingAdaptersKt.bindTextOrDefault(this.sortBy, sortedByCategorySelectionGetValue, null, null);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            this.workOrders.setAdapter(workorderAdapter);
        }
    }
    /**
     * Clicks that arrive while no view model is set are ignored. An unknown source id falls
     * through the switch and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.vallezo.informer.workmanagement.ui.WOListViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setMapMode(MapMode.GONE);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setMapMode(MapMode.SPLIT);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setMapMode(MapMode.FULL);
                }
                break;
            }
        }
    }
    /**
     * Carries search text edits back into the model: the text is read from searchView and written
     * with setQuery. It does nothing if either the view model or its queryInfo is null.
     */
    private InverseBindingListener searchQueryChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.queryInfo.getQuery()
            //         is viewModel.queryInfo.setQuery(query)
            java.lang.String query = BindingAdaptersKt.getSearchQuery(searchView);
            // viewModel.queryInfo != null
            boolean viewModelQueryInfoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.queryInfo
            com.vallezo.informer.workmanagement.ui.SearchField viewModelQueryInfo1 = null;
            // viewModel
            com.vallezo.informer.workmanagement.ui.WOListViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelQueryInfo1 = viewModel.getQueryInfo();

                viewModelQueryInfoJavaLangObjectNull = (viewModelQueryInfo1) != (null);
                if (viewModelQueryInfoJavaLangObjectNull) {
                    viewModelQueryInfo1.setQuery(query);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L - 0x10L: viewModel.queryInfo, locationListVisible, mapMode, readableCategory, sortedByCategorySelection
        0x20L - 0x400L: locationWorkorderAdapter, showLogoutBar, workorderAdapter, clickCreateQuickReport, sortByAscendingDirection, viewModel
        0x800L: queryInfo.query
        0x1000L: invalidateAll
    */
}
