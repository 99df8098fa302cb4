/*
 * Keeps the change-asset screen's views in step with a ChangeAssetViewModel and an
 * AssetPagedListAdapter. Setters and observer callbacks only OR bits into mDirtyFlags, under the
 * instance lock, and then request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the vm values the bits cover, and pushes them into the checkbox, search EditText,
 * location switch, list, empty-list text and toolbar subtitle. Data also flows back: search-box
 * edits reach AssetSearchInfo through an inverse listener, and two click callbacks route through
 * _internalCallbackOnClick to toggle the location filter or clear the search.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.R;

/**
 * Bit map for mDirtyFlags: 0x1 is the asset list LiveData and 0x2 is the whole AssetSearchInfo.
 * 0x4 is vm, 0x8 is adapter, and 0x10 to 0x80 are currentWo, currentLocation, currentLocationOnly
 * and assetSearch. 0x100 means invalidate everything, and 0x200 and 0x400 are scratch bits used
 * only inside executeBindings.
 */
public class FragmentChangeAssetBindingImpl extends FragmentChangeAssetBinding implements com.vallezo.informer.workmanagement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // search_box is found by its id and stored in binding slot 8; the other views come from
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_box, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener createWoAssetSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.assetSearchInfo.assetSearch
            //         is vm.assetSearchInfo.setAssetSearch((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createWoAssetSearch);
            // localize variables for thread safety
            // vm.assetSearchInfo != null
            boolean vmAssetSearchInfoJavaLangObjectNull = false;
            // vm
            com.vallezo.informer.workmanagement.ui.ChangeAssetViewModel vm = mVm;
            // vm.assetSearchInfo
            com.vallezo.informer.workmanagement.ui.AssetSearchInfo vmAssetSearchInfo = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmAssetSearchInfo = vm.getAssetSearchInfo();
                vmAssetSearchInfoJavaLangObjectNull = (vmAssetSearchInfo) != (null);
                if (vmAssetSearchInfoJavaLangObjectNull) {

                    vmAssetSearchInfo.setAssetSearch(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentChangeAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped, indices 0 to 8, which is why the private constructor can read
        // bindings[0] through bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChangeAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the asset list LiveData and slot
        // 1 is AssetSearchInfo, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate each view, once the views are
        // held in fields.
        this.checkbox.setTag(null);
        this.coordinator.setTag(null);
        this.createWoAssetSearch.setTag(null);
        this.currentLocationSwitch.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.vallezo.informer.workmanagement.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.vallezo.informer.workmanagement.generated.callback.OnClickListener(this, 1);
        // Guarantees the first executeBindings applies every binding and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is part of every mask in executeBindings
                // and so already implies all the other bits.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm
        if (162 == variableId) {
            setVm((com.vallezo.informer.workmanagement.ui.ChangeAssetViewModel) variable);
        }
        // adapter
        else if (2 == variableId) {
            setAdapter((com.vallezo.informer.workmanagement.ui.addmaterial.AssetPagedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.vallezo.informer.workmanagement.ui.ChangeAssetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in every vm-derived mask (0x105, 0x1f6 and its sub-masks), so replacing vm
            // re-reads the list, the search info and the work order.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.vallezo.informer.workmanagement.ui.addmaterial.AssetPagedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 appears only in 0x108, so a new adapter reaches only the RecyclerView. For
            // example, with only 0x8 set, 0x8 & 0x1f7 is 0, so no vm value is re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration in executeBindings. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAssetListLiveData((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.vallezo.informer.workmanagement.data.catalog.model.Asset>>) object, fieldId);
            case 1 :
                return onChangeVmAssetSearchInfo((com.vallezo.informer.workmanagement.ui.AssetSearchInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAssetListLiveData(androidx.lifecycle.LiveData<androidx.paging.PagedList<com.vallezo.informer.workmanagement.data.catalog.model.Asset>> VmAssetListLiveData, int fieldId) {
        // For a LiveData slot, fieldId 0 signals a new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAssetSearchInfo(com.vallezo.informer.workmanagement.ui.AssetSearchInfo VmAssetSearchInfo, int fieldId) {
        // fieldId 0 means the whole AssetSearchInfo changed, and the other ids each mark one
        // property. For example, if AssetSearchInfo notifies id 10 after the inverse listener sets
        // assetSearch, the 0x80 bit makes only the search text re-read and re-bound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // currentWo
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // currentLocation
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // currentLocationOnly
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // assetSearch
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits for the next rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.vallezo.informer.workmanagement.ui.ChangeAssetViewModel vm = mVm;
        // adapter
        com.vallezo.informer.workmanagement.ui.addmaterial.AssetPagedListAdapter adapter = mAdapter;
        // vm.assetListLiveData.getValue() is null or empty
        boolean vmAssetListLiveDataEmpty = false;
        // vm.assetSearchInfo.currentLocationOnly
        boolean vmAssetSearchInfoCurrentLocationOnly = false;
        // vm.assetSearchInfo.currentLocation != null
        boolean vmAssetSearchInfoCurrentLocationJavaLangObjectNull = false;
        // vm.assetSearchInfo.assetSearch
        java.lang.String vmAssetSearchInfoAssetSearch = null;
        // vm.assetSearchInfo.currentWo.wonum
        java.lang.String woWonum = null;
        // wo.wonum != null
        boolean woWonumJavaLangObjectNull = false;
        // wo.wonum != null ? toolbar.resources.getString(R.string.for_workorder, wo.wonum) : null
        java.lang.String woWonumJavaLangJavaLangObjectNullToolbarResourcesGetStringRStringForAssetWoWonumNull = null;

        // 0x1f7 is every bit except adapter's 0x8, so vm values are read only when something
        // vm-related is dirty.
        if ((dirtyFlags & 0x1f7L) != 0) {

            if ((dirtyFlags & 0x105L) != 0) {

                    // vm.assetListLiveData
                    androidx.lifecycle.LiveData<androidx.paging.PagedList<com.vallezo.informer.workmanagement.data.catalog.model.Asset>> vmAssetListLiveData = null;
                    // vm.assetListLiveData.getValue()
                    androidx.paging.PagedList<com.vallezo.informer.workmanagement.data.catalog.model.Asset> vmAssetListLiveDataGetValue = null;

                    if (vm != null) {
                        vmAssetListLiveData = vm.getAssetListLiveData();
                    }
                    // Re-registers slot 0 against the current LiveData each pass, so a replaced vm
                    // or LiveData is observed instead of the old one.
                    updateLiveDataRegistration(0, vmAssetListLiveData);
                    if (vmAssetListLiveData != null) {
                        vmAssetListLiveDataGetValue = vmAssetListLiveData.getValue();
                    }
                    // A null value and a zero-size list both count as empty. For example, null
                    // gives size 0 and true, and a list of 3 gives false.
                    vmAssetListLiveDataEmpty = (vmAssetListLiveDataGetValue != null ? vmAssetListLiveDataGetValue.size() : 0) == 0;
            }
            if ((dirtyFlags & 0x1f6L) != 0) {

                    // vm.assetSearchInfo
                    com.vallezo.informer.workmanagement.ui.AssetSearchInfo vmAssetSearchInfo = null;

                    if (vm != null) {
                        vmAssetSearchInfo = vm.getAssetSearchInfo();
                    }
                    // Observes the current AssetSearchInfo in slot 1, so its property
                    // notifications reach onChangeVmAssetSearchInfo.
                    updateRegistration(1, vmAssetSearchInfo);

                    // Each property is read only when its own bit, or a broader bit (0x2 object,
                    // 0x4 vm, 0x100 all), is dirty. A null vmAssetSearchInfo leaves the default
                    // false or null in place.
                    if ((dirtyFlags & 0x146L) != 0 && vmAssetSearchInfo != null) {
                        vmAssetSearchInfoCurrentLocationOnly = vmAssetSearchInfo.getCurrentLocationOnly();
                    }
                    if ((dirtyFlags & 0x126L) != 0) {
                        vmAssetSearchInfoCurrentLocationJavaLangObjectNull = (vmAssetSearchInfo != null ? vmAssetSearchInfo.getCurrentLocation() : null) != null;
                    }
                    if ((dirtyFlags & 0x186L) != 0 && vmAssetSearchInfo != null) {
                        vmAssetSearchInfoAssetSearch = vmAssetSearchInfo.getAssetSearch();
                    }
                    if ((dirtyFlags & 0x116L) != 0) {

                            // wo
                            com.vallezo.informer.workmanagement.data.notification.model.WorkOrder wo = null;

                            if (vmAssetSearchInfo != null) {
                                wo = vmAssetSearchInfo.getCurrentWo();
                            }
                            if (wo != null) {
                                woWonum = wo.wonum;
                            }
                            // Records which branch was taken in local bit 0x400 (wonum present) or
                            // 0x200 (absent), so the formatting below runs only when there is a
                            // wonum.
                            woWonumJavaLangObjectNull = (woWonum) != (null);
                            if (woWonumJavaLangObjectNull) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                    }
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {
                // For example, wonum "1234" is passed as the argument to R.string.for_workorder.
                woWonumJavaLangJavaLangObjectNullToolbarResourcesGetStringRStringForAssetWoWonumNull = toolbar.getResources().getString(R.string.for_workorder, woWonum);
        }
        // Forces the subtitle to null when the work-order bits were not dirty or there is no
        // wonum.
        if ((dirtyFlags & 0x116L) == 0 || !woWonumJavaLangObjectNull) {
                woWonumJavaLangJavaLangObjectNullToolbarResourcesGetStringRStringForAssetWoWonumNull = null;
        }
        if ((dirtyFlags & 0x146L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, vmAssetSearchInfoCurrentLocationOnly);
        }
        // Listeners are attached only on full invalidation, because mCallback3, mCallback4 and the
        // inverse listener never change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.checkbox.setOnClickListener(mCallback3);
            // The inverse listener is the only text callback, and it pushes every edit back into
            // vm.assetSearchInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createWoAssetSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createWoAssetSearchandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x186L) != 0) {

            // Passes null for both the default text and the WhenBlank option.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.createWoAssetSearch, vmAssetSearchInfoAssetSearch, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
        if ((dirtyFlags & 0x126L) != 0) {

            // A null currentLocation gives false here. For example, a non-null location passes
            // true to bindInvisiblity.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.currentLocationSwitch, vmAssetSearchInfoCurrentLocationJavaLangObjectNull, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView6.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Rebinds on list changes (0x1), a new vm (0x4) or full invalidation, passing the
            // empty flag computed above.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView7, vmAssetListLiveDataEmpty, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x116L) != 0) {

            // Receives either the formatted work-order string or null, as chosen by the 0x400 and
            // 0x200 branch.
            this.toolbar.setSubtitle(woWonumJavaLangJavaLangObjectNullToolbarResourcesGetStringRStringForAssetWoWonumNull);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.assetSearchInfo != null
        boolean vmAssetSearchInfoJavaLangObjectNull = false;
        // vm
        com.vallezo.informer.workmanagement.ui.ChangeAssetViewModel vm = mVm;
        // vm.assetSearchInfo
        com.vallezo.informer.workmanagement.ui.AssetSearchInfo vmAssetSearchInfo = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Case 1 comes from the checkbox (mCallback3) and case 2 from the image button
        // (mCallback4). A null vm or assetSearchInfo makes the click do nothing.
        switch(sourceId) {
            case 1: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.toggleCurrentLocation();
                }
                break;
            }
            case 2: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmAssetSearchInfo = vm.getAssetSearchInfo();
                    vmAssetSearchInfoJavaLangObjectNull = (vmAssetSearchInfo) != (null);
                    if (vmAssetSearchInfoJavaLangObjectNull) {

                        vmAssetSearchInfo.clearAssetSearch();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
