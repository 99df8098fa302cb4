/*
 * Binds the work-order list screen's views to a WOListViewModel, two WorkOrderListAdapter
 * instances, a logout flag, a sort-direction flag and a quick-report click listener through the
 * androidx data binding runtime. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind, while observed LiveData and the SearchField report changes through
 * onFieldChange, which sets their own bits. executeBindings takes and clears those bits under the
 * object lock, reads only the values whose bits are set, and pushes them into views through
 * project binding adapters. The search box also writes back: its inverse listener copies the typed
 * query into viewModel.queryInfo.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

/**
 * Every mutable binding state here (the m-prefixed variables and mDirtyFlags) is guarded by
 * synchronizing on this instance, so setters called off the UI thread still leave a consistent bit
 * mask for the next executeBindings pass.
 */
public class FragmentWolistBindingImpl extends FragmentWolistBinding  {

    /**
     * Stays null because the layout pulls in no included sub-layouts that need their own binding
     * objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are looked up by resource id only; each put assigns the view a fixed slot
     * in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 18 through 28 are taken here, which is why the constructor asks mapBindings for 29
        // slots; the lower slots 0 to 17 come from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.navigation_drawer_toggle, 20);
        sViewsWithIds.put(R.id.queue, 21);
        sViewsWithIds.put(R.id.sub_toolbar, 22);
        sViewsWithIds.put(R.id.menu_overlay, 23);
        sViewsWithIds.put(R.id.add_menu, 24);
        sViewsWithIds.put(R.id.available_actions_menu_hdr, 25);
        sViewsWithIds.put(R.id.nav_view, 26);
        sViewsWithIds.put(R.id.logout_progress_bar, 27);
        sViewsWithIds.put(R.id.logout_progress_bar_text, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchViewsearchQueryAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search view reports a changed query, which is how user typing flows back
        // into the view model rather than only model-to-view.
        @Override
        public void onChange() {
            // Inverse of viewModel.queryInfo.query
            //         is viewModel.queryInfo.setQuery((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.getSearchQuery(searchView);
            // localize variables for thread safety
            // viewModel.queryInfo
            com.vallezo.informer.workmanagement.ui.SearchField queryInfo = null;
            // viewModel
            com.vallezo.informer.workmanagement.ui.WOListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.queryInfo != null
            boolean viewModelQueryInfoJavaLangObjectNull = false;



            // Both null checks let the callback drop the value silently when no view model or no
            // SearchField is attached yet, instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reads from the local copy of mViewModel taken above, so a setViewModel call on
                // another thread during this callback cannot swap the object between the check and
                // the write.
                queryInfo = viewModel.getQueryInfo();

                viewModelQueryInfoJavaLangObjectNull = (queryInfo) != (null);
                if (viewModelQueryInfoJavaLangObjectNull) {




                    // Writing here triggers the SearchField's own change notification, which comes
                    // back through onFieldChange as field id 120 and sets bit 0x800, so the search
                    // view is rebound with the value it already holds.
                    queryInfo.setQuery(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Constructor
    public FragmentWolistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 29-element array, placing views with
        // binding tags at their tag index and the id-only views at the slots listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentWolistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observable sources this binding tracks; it matches
        // local field ids 0 to 4 used by updateLiveDataRegistration, updateRegistration and
        // onFieldChange. The four null arguments fill base-class views that this layout does not
        // supply.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[13]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageButton) bindings[3]
            , null
            , null
            , null
            , null
            , (android.widget.FrameLayout) bindings[23]
            , (com.google.android.material.navigation.NavigationView) bindings[26]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageButton) bindings[21]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clearing the tags that mapBindings relied on keeps the internal binding markers from
        // being visible to other code that reads view tags.
        this.barcode.setTag(null);
        this.category.setTag(null);
        this.createQuickReport.setTag(null);
        this.createServiceRequest.setTag(null);
        this.createWorkOrder.setTag(null);
        this.drawerLayout.setTag(null);
        this.floatingActionButton.setTag(null);
        this.list.setTag(null);
        this.locationListLayout.setTag(null);
        this.locationListToolbar.setTag(null);
        this.locationWorkOrders.setTag(null);
        this.map.setTag(null);
        // Slot 10 is the only tagged view the base class does not hold, so this class keeps it
        // itself; executeBindings hides it together with the list.
        this.boundView10 = (android.widget.FrameLayout) bindings[10];
        this.boundView10.setTag(null);
        this.orderArrow.setTag(null);
        this.progressBarHolder.setTag(null);
        this.searchView.setTag(null);
        this.sortBy.setTag(null);
        this.workOrders.setTag(null);
        // Marks the root view so the data binding runtime can later find this binding object from
        // it.
        setRootTag(root);
        // Forces the first executeBindings to push every value, including the one-time search
        // listener setup that only runs on the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because bit 0x1000 appears in every mask
                // checked by executeBindings, so it alone makes each block rerun. For example
                // 0x1000 & 0x1401 is nonzero, so the view-type block recomputes.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules the rebind; views change later when executeBindings runs, not inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the all-ones start value of mDirtyFlags, counts as pending,
        // so the method reports true until the first executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The return value tells callers such as generic include handling whether this binding
        // owns the given variable id; any id outside the six handled here leaves views untouched
        // and returns false.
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

    @Override
    public void setLocationWorkorderAdapter(@Nullable com.vallezo.informer.workmanagement.ui.WorkOrderListAdapter LocationWorkorderAdapter) {
        // The field is written before the lock is taken; only the dirty-bit update is
        // synchronized, so executeBindings may pick up the new value a pass early but never loses
        // the bit.
        this.mLocationWorkorderAdapter = LocationWorkorderAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Passes the same numeric id that setVariable dispatches on, so listeners on this binding
        // see which variable changed.
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setShowLogoutBar(@Nullable java.lang.Boolean ShowLogoutBar) {
        this.mShowLogoutBar = ShowLogoutBar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setWorkorderAdapter(@Nullable com.vallezo.informer.workmanagement.ui.WorkOrderListAdapter WorkorderAdapter) {
        this.mWorkorderAdapter = WorkorderAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setClickCreateQuickReport(@Nullable android.view.View.OnClickListener ClickCreateQuickReport) {
        this.mClickCreateQuickReport = ClickCreateQuickReport;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setSortByAscendingDirection(@Nullable java.lang.Boolean SortByAscendingDirection) {
        this.mSortByAscendingDirection = SortByAscendingDirection;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.vallezo.informer.workmanagement.ui.WOListViewModel ViewModel) {
        // Setting the view model sets bit 0x400, which every view-model mask in executeBindings
        // includes, so replacing it rereads all derived values and moves the LiveData observers to
        // the new object's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given when the source was registered in executeBindings,
        // so the case number identifies which view-model property fired; unknown slots return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                // The unchecked casts rely on each slot only ever being registered with the
                // matching type in executeBindings.
                return onChangeViewModelViewType((androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.ui.WOListViewModel.ViewType>) object, fieldId);
            case 1 :
                return onChangeViewModelQueryInfo((com.vallezo.informer.workmanagement.ui.SearchField) object, fieldId);
            case 2 :
                return onChangeViewModelLocationListVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelReadableCategory((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSortedByCategorySelection((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewType(androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.ui.WOListViewModel.ViewType> ViewModelViewType, int fieldId) {
        // For LiveData the runtime reports value changes with field id 0; any other id is ignored
        // and returns false so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueryInfo(com.vallezo.informer.workmanagement.ui.SearchField ViewModelQueryInfo, int fieldId) {
        // A SearchField is an observable object, so field id 0 means the whole object changed and
        // sets bit 0x2, while id 120 is a single-property change that sets bit 0x800; both are
        // included in mask 0x1c02, which rebinds the search text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationListVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLocationListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadableCategory(androidx.lifecycle.LiveData<java.lang.String> ViewModelReadableCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortedByCategorySelection(androidx.lifecycle.LiveData<java.lang.String> ViewModelSortedByCategorySelection, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and zeroing the mask inside the lock means a change that arrives while
            // binding is in progress sets a fresh bit and produces another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.ui.WorkOrderListAdapter locationWorkorderAdapter = mLocationWorkorderAdapter;
        java.lang.Boolean showLogoutBar = mShowLogoutBar;
        com.vallezo.informer.workmanagement.ui.WorkOrderListAdapter workorderAdapter = mWorkorderAdapter;
        android.view.View.OnClickListener clickCreateQuickReport = mClickCreateQuickReport;
        java.lang.Boolean sortByAscendingDirection = mSortByAscendingDirection;
        com.vallezo.informer.workmanagement.ui.WOListViewModel viewModel = mViewModel;
        java.lang.String viewModelReadableCategoryValue = null;
        boolean viewModelCanCreateWorkOrder = false;
        boolean sortByAscendingDirectionJavaLangObjectNull = false;
        boolean viewModelCanCreateQuickReport = false;
        boolean viewModelLocationListVisibleValueJavaLangBooleanFalse = false;
        java.lang.String viewModelSortedByCategorySelectionValue = null;
        boolean viewTypeIsNotList = false;
        boolean viewTypeIsNotMap = false;
        boolean boolean_ = false;
        boolean viewModelScannerAllowed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLocationListVisible = null;
        java.lang.String viewModelQueryInfoQuery = null;
        com.vallezo.informer.workmanagement.ui.WOListViewModel.ViewType viewModelViewTypeValue = null;
        boolean viewModelCanCreateServiceRequest = false;
        boolean viewModelCanViewMap = false;
        boolean mapVisible = false;
        boolean viewModelCanCreateAnything = false;
        com.vallezo.informer.workmanagement.ui.SearchField viewModelQueryInfo = null;
        android.graphics.drawable.Drawable sortByAscendingDirectionBooleanTrueSortBy = null;
        java.lang.Boolean viewModelLocationListVisibleValue = null;
        androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.ui.WOListViewModel.ViewType> viewModelViewType = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReadableCategory = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSortedByCategorySelection = null;

        // 0x1c1f covers the five observed sources (bits 0 to 4), the view model (0x400), the query
        // (0x800) and invalidate-all (0x1000); only then is anything read from the view model.
        if ((dirtyFlags & 0x1c1fL) != 0) {


            // 0x1400 is view model or invalidate-all. The five permission flags are plain getters,
            // not observed, so they only refresh when the view model is replaced or everything is
            // invalidated; with no view model they all stay false.
            if ((dirtyFlags & 0x1400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canCreateWorkOrder
                    viewModelCanCreateWorkOrder = viewModel.getCanCreateWorkOrder();
                    // read viewModel.canCreateQuickReport
                    viewModelCanCreateQuickReport = viewModel.getCanCreateQuickReport();
                    // read viewModel.canCreateServiceRequest
                    viewModelCanCreateServiceRequest = viewModel.getCanCreateServiceRequest();
                    // read viewModel.scannerAllowed
                    viewModelScannerAllowed = viewModel.getScannerAllowed();
                    // read viewModel.canCreateAnything
                    viewModelCanCreateAnything = viewModel.getCanCreateAnything();
                }
            }
            // Runs when the view type LiveData fires (0x1), when the view model changes (0x400) or
            // on invalidate-all.
            if ((dirtyFlags & 0x1401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getViewType()
                    viewModelViewType = viewModel.getViewType();
                    // read viewModel.canViewMap
                    viewModelCanViewMap = viewModel.getCanViewMap();
                }
                else {
                    viewModelCanViewMap = false;
                }
                // Registers slot 0 on whatever LiveData is current; passing null when there is no
                // view model leaves nothing observed in that slot, and later value changes come
                // back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelViewType);


                // With no LiveData or no value yet, viewModelViewTypeValue stays null, so both
                // comparisons below yield true: neither MAP nor LIST.
                if ((viewModelViewType) != null) {




                    // read viewModel.getViewType().getValue()
                    viewModelViewTypeValue = viewModelViewType.getValue();
                }
                // read viewModel.getViewType() != ViewType.MAP
                viewTypeIsNotMap = ((viewModelViewTypeValue) != (com.vallezo.informer.workmanagement.ui.WOListViewModel.ViewType.MAP));
                // read viewModel.getViewType() != ViewType.LIST
                viewTypeIsNotList = ((viewModelViewTypeValue) != (com.vallezo.informer.workmanagement.ui.WOListViewModel.ViewType.LIST));
                if ((dirtyFlags & 0x1401L) != 0) {
                    if (viewTypeIsNotMap) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c02L) != 0) {

                // The SearchField is re-read on view-model change, on a whole-object change (0x2)
                // or on a query change (0x800), since all three can alter the text to show.
                if (viewModel != null) {
                    // read viewModel.getQueryInfo()
                    viewModelQueryInfo = viewModel.getQueryInfo();
                }
                // Uses updateRegistration rather than the LiveData variant because SearchField is
                // observed as an observable object, whose property changes arrive as field id 120.
                updateRegistration(1, viewModelQueryInfo);


                if ((viewModelQueryInfo) != null) {
                    // read viewModel.getQueryInfo().getQuery()
                    viewModelQueryInfoQuery = viewModelQueryInfo.getQuery();
                }
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLocationListVisible()
                    viewModelLocationListVisible = viewModel.getLocationListVisible();
                }
                updateLiveDataRegistration(2, viewModelLocationListVisible);


                if ((viewModelLocationListVisible) != null) {




                    // read viewModel.getLocationListVisible().getValue()
                    viewModelLocationListVisibleValue = viewModelLocationListVisible.getValue();
                }
                // read safeUnbox(viewModel.getLocationListVisible().getValue())
                viewModelLocationListVisibleValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationListVisibleValue);
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getReadableCategory()
                    viewModelReadableCategory = viewModel.getReadableCategory();
                }
                // Slot 3 observes the readable category LiveData; a null value is passed on to
                // bindTextOrDefault below unchanged.
                updateLiveDataRegistration(3, viewModelReadableCategory);


                if ((viewModelReadableCategory) != null) {




                    // read viewModel.getReadableCategory().getValue()
                    viewModelReadableCategoryValue = viewModelReadableCategory.getValue();
                }
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSortedByCategorySelection()
                    viewModelSortedByCategorySelection = viewModel.getSortedByCategorySelection();
                }
                // Slot 4 observes the sorted-by label LiveData in the same way as the category
                // above.
                updateLiveDataRegistration(4, viewModelSortedByCategorySelection);


                if ((viewModelSortedByCategorySelection) != null) {




                    // read viewModel.getSortedByCategorySelection().getValue()
                    viewModelSortedByCategorySelectionValue = viewModelSortedByCategorySelection.getValue();
                }
            }
        }
        // Example: view type LIST with canViewMap true gives viewTypeIsNotMap true, so mapVisible
        // is true; view type MAP forces mapVisible false regardless of permission.
        if ((dirtyFlags & 0x1401L) != 0) {

                // read viewModel.getViewType() != ViewType.MAP ? viewModel.canViewMap : false
                mapVisible = viewTypeIsNotMap ? viewModelCanViewMap : false;
        }
        // Bit 0x200 is set only by setSortByAscendingDirection, so the arrow is recomputed on that
        // setter or invalidate-all.
        if ((dirtyFlags & 0x1200L) != 0) {

                // read safeUnbox(sortByAscendingDirection)
                sortByAscendingDirectionJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(sortByAscendingDirection);

            if ((dirtyFlags & 0x1200L) != 0) {
                    if (sortByAscendingDirectionJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }


                // read sortByAscendingDirection ? @drawable/ic_arrow_down : @drawable/ic_arrow_up
                sortByAscendingDirectionBooleanTrueSortBy = (androidx.databinding.ViewDataBinding.safeUnbox(sortByAscendingDirection)) ? (getDrawableFromResource(orderArrow, R.drawable.ic_arrow_down)) : (getDrawableFromResource(orderArrow, R.drawable.ic_arrow_up));
        }
        if ((dirtyFlags & 0x1040L) != 0) {

                // read safeUnbox(showLogoutBar)
                boolean_ = androidx.databinding.ViewDataBinding.safeUnbox(showLogoutBar);
        }

        if ((dirtyFlags & 0x1400L) != 0) {

            // Each of these controls gets its own permission flag read from the view model, and
            // all use a null third argument, unlike the list and map calls further down.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.barcode, viewModelScannerAllowed, null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.createQuickReport, viewModelCanCreateQuickReport, null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.createServiceRequest, viewModelCanCreateServiceRequest, null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.createWorkOrder, viewModelCanCreateWorkOrder, null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.floatingActionButton, viewModelCanCreateAnything, null);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            // Passes null for both the default text and the blank handling, leaving
            // bindTextOrDefault to decide what a null or blank category shows.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.category, viewModelReadableCategoryValue, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            // Bit 0x100 covers only this listener, so setting it never touches the other views.
            this.createQuickReport.setOnClickListener(clickCreateQuickReport);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // The list and the slot-10 frame follow the same condition, viewTypeIsNotList, so they
            // always switch together; the map gets canViewMap as its third argument instead of
            // true.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.list, viewTypeIsNotList, true);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.map, mapVisible, (java.lang.Boolean) viewModelCanViewMap);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.boundView10, viewTypeIsNotList, true);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            // The layout and its toolbar both follow the same unboxed visibility flag but differ
            // in the third argument, true for the layout and null for the toolbar.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.locationListLayout, viewModelLocationListVisibleValueJavaLangBooleanFalse, true);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.locationListToolbar, viewModelLocationListVisibleValueJavaLangBooleanFalse, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            // Bit 0x20 comes only from setLocationWorkorderAdapter, so replacing the location
            // adapter does not reset the main list's adapter.
            this.locationWorkOrders.setAdapter(locationWorkorderAdapter);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.orderArrow, sortByAscendingDirectionBooleanTrueSortBy);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.progressBarHolder, boolean_, null);
        }
        if ((dirtyFlags & 0x1c02L) != 0) {

            // Pushes the model's query into the search view; when this happens after a user edit,
            // the value equals what the inverse listener just stored.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindSearchQuery(this.searchView, viewModelQueryInfoQuery);
        }
        // Tested against 0x1000 alone, so the inverse listener is attached only on invalidate-all,
        // which includes the first pass started by the constructor, and not on every rebind.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.setQueryListeners(this.searchView, (androidx.databinding.InverseBindingListener) searchViewsearchQueryAttrChanged);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.sortBy, viewModelSortedByCategorySelectionValue, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            // Bit 0x80 comes only from setWorkorderAdapter; a null adapter is passed straight to
            // the RecyclerView.
            this.workOrders.setAdapter(workorderAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewType
        flag 1 (0x2L): viewModel.queryInfo
        flag 2 (0x4L): viewModel.locationListVisible
        flag 3 (0x8L): viewModel.readableCategory
        flag 4 (0x10L): viewModel.sortedByCategorySelection
        flag 5 (0x20L): locationWorkorderAdapter
        flag 6 (0x40L): showLogoutBar
        flag 7 (0x80L): workorderAdapter
        flag 8 (0x100L): clickCreateQuickReport
        flag 9 (0x200L): sortByAscendingDirection
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): viewModel.queryInfo.query
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): sortByAscendingDirection ? @drawable/ic_arrow_down : @drawable/ic_arrow_up
        flag 14 (0x4000L): sortByAscendingDirection ? @drawable/ic_arrow_down : @drawable/ic_arrow_up
        flag 15 (0x8000L): viewModel.getViewType() != ViewType.MAP ? viewModel.canViewMap : false
        flag 16 (0x10000L): viewModel.getViewType() != ViewType.MAP ? viewModel.canViewMap : false
    flag mapping end*/
}
