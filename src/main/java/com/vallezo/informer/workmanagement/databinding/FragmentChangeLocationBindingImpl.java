/*
 * Keeps the change-location screen's search field, location list and toolbar subtitle in step with
 * a ChangeLocationViewModel and a LocationListAdapter. setVm, setAdapter and the two observer
 * slots (LocationSearchInfo and the work-order LiveData) only OR bits into mDirtyFlags and request
 * a rebind. executeBindings then takes and clears the bits and re-applies only the views they
 * cover. Search-box edits flow back through an inverse listener, and the single click callback
 * clears the location search.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.R;

/**
 * Bit map for mDirtyFlags: 0x1 is the whole LocationSearchInfo, 0x2 is the work-order LiveData and
 * 0x4 is vm. 0x8 is adapter, 0x10 is searchString and 0x20 is full invalidation.
 */
public class FragmentChangeLocationBindingImpl extends FragmentChangeLocationBinding implements com.vallezo.informer.workmanagement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // search_box is located by id into slot 5, the last of the six slots mapped below.
        sViewsWithIds.put(R.id.search_box, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener createWoAssetSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.locationSearchInfo.searchString
            //         is vm.locationSearchInfo.setSearchString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createWoAssetSearch);
            // localize variables for thread safety
            // vm.locationSearchInfo != null
            boolean vmLocationSearchInfoJavaLangObjectNull = false;
            // vm
            com.vallezo.informer.workmanagement.ui.ChangeLocationViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.locationSearchInfo
            com.vallezo.informer.workmanagement.ui.LocationSearchInfo vmLocationSearchInfo = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmLocationSearchInfo = vm.getLocationSearchInfo();
                vmLocationSearchInfoJavaLangObjectNull = (vmLocationSearchInfo) != (null);
                if (vmLocationSearchInfoJavaLangObjectNull) {

                    vmLocationSearchInfo.setSearchString(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentChangeLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, are mapped, which covers every bindings[] index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangeLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is LocationSearchInfo and slot 1 is the woLiveData.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.coordinator.setTag(null);
        this.createWoAssetSearch.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.vallezo.informer.workmanagement.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used by executeBindings, so one bit forces every binding
                // and the listener setup.
                mDirtyFlags = 0x20L;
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
            setVm((com.vallezo.informer.workmanagement.ui.ChangeLocationViewModel) variable);
        }
        // adapter
        else if (2 == variableId) {
            setAdapter((com.vallezo.informer.workmanagement.ui.LocationListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.vallezo.informer.workmanagement.ui.ChangeLocationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both the search mask 0x35 and the work-order mask 0x26, so a new vm
            // refreshes the search text and the subtitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.vallezo.informer.workmanagement.ui.LocationListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 appears only in 0x28, so a new adapter updates just the RecyclerView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLocationSearchInfo((com.vallezo.informer.workmanagement.ui.LocationSearchInfo) object, fieldId);
            case 1 :
                return onChangeVmWoLiveData((androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.data.notification.model.WorkOrder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLocationSearchInfo(com.vallezo.informer.workmanagement.ui.LocationSearchInfo VmLocationSearchInfo, int fieldId) {
        // fieldId 0 means the whole object changed, and 127 marks searchString alone. Both fall
        // within mask 0x35.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // searchString
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWoLiveData(androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.data.notification.model.WorkOrder> VmWoLiveData, int fieldId) {
        // For the LiveData slot, fieldId 0 means a new work order value was posted.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock, so bits set during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.vallezo.informer.workmanagement.ui.ChangeLocationViewModel vm = mVm;
        java.lang.String vmLocationSearchInfoSearchString = null;
        // adapter
        com.vallezo.informer.workmanagement.ui.LocationListAdapter adapter = mAdapter;
        java.lang.String toolbarResourcesGetStringRStringForWorkorderVmWoLiveDataGetValueWonum = null;
        // vm.locationSearchInfo
        com.vallezo.informer.workmanagement.ui.LocationSearchInfo vmLocationSearchInfo = null;
        // vm.woLiveData.getValue() != null ? vm.woLiveData.getValue().wonum : null
        java.lang.String vmWoLiveDataJavaLangObjectNullVmWoLiveDataGetValueWonumNull = null;
        // vm.woLiveData
        androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.data.notification.model.WorkOrder> vmWoLiveData = null;
        // vm.woLiveData.getValue()
        com.vallezo.informer.workmanagement.data.notification.model.WorkOrder vmWoLiveDataGetValue = null;

        // 0x37 is every bit except adapter's 0x8. For example, an adapter-only change skips all vm
        // reads.
        if ((dirtyFlags & 0x37) != 0) {

            if ((dirtyFlags & 0x35) != 0) {

                    if (vm != null) {
                        vmLocationSearchInfo = vm.getLocationSearchInfo();
                    }
                    // Re-registers slot 0 on each pass, so the observer follows whichever
                    // LocationSearchInfo vm now returns, including null.
                    updateRegistration(0, vmLocationSearchInfo);

                    if (vmLocationSearchInfo != null) {
                        // read vm.locationSearchInfo.searchString
                        vmLocationSearchInfoSearchString = vmLocationSearchInfo.getSearchString();
                    }
            }
            if ((dirtyFlags & 0x26) != 0) {

                    if (vm != null) {
                        vmWoLiveData = vm.getWoLiveData();
                    }
                    // Registers slot 1 on the current woLiveData, so later values reach
                    // onChangeVmWoLiveData.
                    updateLiveDataRegistration(1, vmWoLiveData);

                    if (vmWoLiveData != null) {
                        // read vm.woLiveData.getValue()
                        vmWoLiveDataGetValue = vmWoLiveData.getValue();
                    }

                if (vmWoLiveDataGetValue != null) {

                    // read vm.woLiveData.getValue().wonum
                    vmWoLiveDataJavaLangObjectNullVmWoLiveDataGetValueWonumNull = vmWoLiveDataGetValue.wonum;
                }

                    // Runs whenever the work-order bits are dirty. When there is no work order
                    // value, null is passed as the argument for R.string.for_workorder.
                    toolbarResourcesGetStringRStringForWorkorderVmWoLiveDataGetValueWonum = toolbar.getResources().getString(R.string.for_workorder, vmWoLiveDataJavaLangObjectNullVmWoLiveDataGetValueWonumNull);
            }
        }
        if ((dirtyFlags & 0x20) != 0) {

            // Attached only on full invalidation, because the inverse listener and mCallback2 are
            // fixed for the binding's lifetime.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createWoAssetSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createWoAssetSearchandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x35) != 0) {

            // No default text and no WhenBlank option are given, so only the search string is
            // passed.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.createWoAssetSearch, vmLocationSearchInfoSearchString, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
        if ((dirtyFlags & 0x28) != 0) {

            this.mboundView4.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x26) != 0) {

            // Receives the string formatted above, whether or not a work order was present.
            this.toolbar.setSubtitle(toolbarResourcesGetStringRStringForWorkorderVmWoLiveDataGetValueWonum);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.locationSearchInfo != null
        boolean vmLocationSearchInfoJavaLangObjectNull = false;
        // vm
        com.vallezo.informer.workmanagement.ui.ChangeLocationViewModel vm = mVm;
        // vm.locationSearchInfo
        com.vallezo.informer.workmanagement.ui.LocationSearchInfo vmLocationSearchInfo = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // sourceId is not checked, because only one callback (id 1) exists. A null vm or
        // locationSearchInfo makes the click do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vmLocationSearchInfo = vm.getLocationSearchInfo();
            vmLocationSearchInfoJavaLangObjectNull = (vmLocationSearchInfo) != (null);
            if (vmLocationSearchInfoJavaLangObjectNull) {
                vmLocationSearchInfo.clearLocationSearch();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
