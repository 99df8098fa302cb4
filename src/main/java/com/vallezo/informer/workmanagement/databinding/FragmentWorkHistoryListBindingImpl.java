/*
 * Binds the work-history list screen. Two LiveData values from the view model drive the toolbar
 * title, the toolbar subtitle and the progress holder, and an adapter is set on the RecyclerView.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags under the object lock and then
 * request a rebind. executeBindings later takes and clears those bits in one step and updates only
 * the views whose bits are set. Each pass registers whatever LiveData the current vm returns under
 * local field ids 0 and 1, and the constructor ends with invalidateAll so the first pass binds
 * every view.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.R;

public class FragmentWorkHistoryListBindingImpl extends FragmentWorkHistoryListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the progress bar's view id to slot 4 of the bindings array, which is why the
        // constructor reads bindings[4] as the ProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indeterminate_progressbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    /**
     * mapBindings collects five views (slots 0 to 4) from root, and the private constructor then
     * casts each slot to its view type.
     */
    public FragmentWorkHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentWorkHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 equals the number of LiveData ids (0 and 1) used by
        // updateLiveDataRegistration and onFieldChange; slot 2 becomes the LinearLayout progress
        // holder and slot 1 the toolbar.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on each bound view once it is held in a field; setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBarHolder.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The invalidate bit makes the first executeBindings touch every view, even though no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask that executeBindings tests (0x4b, 0x49, 0x4a,
                // 0x60), so assigning it alone forces every branch to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setters and LiveData callbacks can write mDirtyFlags while this reads it;
        // any set bit, including the invalidate bit, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id is routed to its setter, with the value cast to that setter's type, so a
        // value of the wrong type throws ClassCastException; an unknown id returns false.
        boolean variableSet = true;
        if (83 == variableId) {
            setLocation((String) variable);
        }
        else if (162 == variableId) {
            setVm((com.vallezo.informer.workmanagement.ui.WorkHistoryListViewModel) variable);
        }
        else if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.vallezo.informer.workmanagement.ui.WorkHistoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; unlike setVm and setAdapter, it sets no dirty bit and requests no
     * rebind.
     */
    public void setLocation(@Nullable String Location) {
        this.mLocation = Location;
    }
    /**
     * Bit 0x8 lies inside both 0x49 and 0x4a, so the next pass re-reads and re-registers both
     * LiveData objects from the new vm; 0x60 is not hit, so the adapter is not set again.
     */
    public void setVm(@Nullable com.vallezo.informer.workmanagement.ui.WorkHistoryListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }
    /**
     * Bit 0x20 falls only in mask 0x60, so the next pass calls setAdapter and leaves the toolbar
     * and the progress holder alone.
     */
    public void setAdapter(@Nullable com.vallezo.informer.workmanagement.ui.WorkHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for tscLiveData and 1 for
        // showProgressBar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTscLiveData((androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.ui.TitleSubtitleCount>) object, fieldId);
            case 1 :
                return onChangeVmShowProgressBar((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTscLiveData(androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.ui.TitleSubtitleCount> VmTscLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowProgressBar(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowProgressBar, int fieldId) {
        // Same rule as the title callback: only fieldId 0 marks a bit, here 0x2, so only the
        // branches under mask 0x4a rerun.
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
        // Copying and zeroing the flags in one locked step means a change that arrives mid-pass
        // sets a fresh bit for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false, 0 and null, so a missing vm or an empty LiveData binds those
        // defaults.
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowProgressBarGetValue = false;
        int vmTscLiveDataCount = 0;
        com.vallezo.informer.workmanagement.ui.TitleSubtitleCount vmTscLiveDataValue = null;
        com.vallezo.informer.workmanagement.ui.WorkHistoryListViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.ui.TitleSubtitleCount> vmTscLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowProgressBar = null;
        com.vallezo.informer.workmanagement.ui.WorkHistoryAdapter adapter = mAdapter;
        java.lang.Boolean vmShowProgressBarGetValue = null;
        java.lang.String titleViewResourcesGetStringWorkHistoryForVmTscLiveDataGetValueTitleVmTscLiveDataGetValueCount = null;
        java.lang.String vmTscLiveDataTscSubtitle = null;
        java.lang.String vmTscLiveDataValueTitle = null;
        boolean titleIsblank = false;
        java.lang.String titleViewResourcesGetStringWorkHistoryCountVmTscLiveDataGetValueCount = null;
        java.lang.String titleBlankVmTscLiveDataGetValueCountTitleViewResourcesGetStringWorkHistoryForVmTscLiveDataGetValueTitleVmTscLiveDataGetValueCount = null;

        // 0x4b is the union of the title mask 0x49 and the progress mask 0x4a, so neither LiveData
        // is read when only the adapter bit 0x20 is set.
        if (((dirtyFlags & 0x4bL) != 0)) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.tscLiveData
                        vmTscLiveData = vm.getTscLiveData();
                    }
                    // Runs even when vm is null, passing null, so slot 0 always follows what the
                    // current vm supplies.
                    updateLiveDataRegistration(0, vmTscLiveData);

                    if (vmTscLiveData != null) {
                        // read vm.tscLiveData.getValue()
                        vmTscLiveDataValue = vmTscLiveData.getValue();
                    }

                    // If the LiveData holds no value, the title and subtitle stay null, and the
                    // null title then selects the count-only string below.
                    if(vmTscLiveDataValue != null) {
                        // read vm.tscLiveData.getValue().title
                        vmTscLiveDataValueTitle = vmTscLiveDataValue.getTitle();
                        // read vm.tscLiveData.getValue().subtitle
                        vmTscLiveDataTscSubtitle = vmTscLiveDataValue.getSubtitle();
                    }


                    // read vm.tscLiveData.getValue().title == null
                    titleIsblank = (vmTscLiveDataValueTitle) == (null);
                // Bits 0x80 and 0x100 are added only to the local copy, never to mDirtyFlags, so
                // they steer just this pass and exactly one of the two toolbar strings is built.
                if((dirtyFlags & 0x49L) != 0) {
                    if(titleIsblank) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            if ((dirtyFlags & 0x4aL) != 0) {

                    if (vm != null) {
                        // read vm.showProgressBar
                        vmShowProgressBar = vm.getShowProgressBar();
                    }
                    updateLiveDataRegistration(1, vmShowProgressBar);

                    if (vmShowProgressBar != null) {
                        // read vm.showProgressBar.getValue()
                        vmShowProgressBarGetValue = vmShowProgressBar.getValue();
                    }

                    // read safeUnbox(vm.showProgressBar.value)
                    androidxDatabindingViewDataBindingSafeUnboxVmShowProgressBarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowProgressBarGetValue);
            }
        }

        // Example: title "North" with count 3 gives getString(work_history_for, "North", 3), using
        // the toolbar's resources for the format string.
        if((dirtyFlags & 0x80L) != 0) {
            if (vmTscLiveDataValue != null) {
                // read vm.tscLiveData.getValue().count
                vmTscLiveDataCount = vmTscLiveDataValue.getCount();
            }
            // read toolbar.resources.getString(R.string.work_history_for, vm.tscLiveData.getValue().title, vm.tscLiveData.getValue().count)
            titleViewResourcesGetStringWorkHistoryForVmTscLiveDataGetValueTitleVmTscLiveDataGetValueCount = this.toolbar.getResources().getString(R.string.work_history_for, vmTscLiveDataValueTitle, vmTscLiveDataCount);
        }
        // Example: a null title with count 5 gives getString(work_history_count, 5); when the
        // whole value is null, count stays 0 and the string is formatted with 0.
        if((dirtyFlags & 0x100L) != 0) {
            if (vmTscLiveDataValue != null) {
                // read vm.tscLiveData.getValue().count
                vmTscLiveDataCount = vmTscLiveDataValue.getCount();
            }
            // read toolbar.resources.getString(R.string.work_history_count, vm.tscLiveData.getValue().count)
            titleViewResourcesGetStringWorkHistoryCountVmTscLiveDataGetValueCount = this.toolbar.getResources().getString(R.string.work_history_count, vmTscLiveDataCount);
        }

        // Only the string chosen by titleIsblank was built this pass; the other one is still null.
        if ((dirtyFlags & 0x49L) != 0) {

                // read title == null ? work_history_count string : work_history_for string
                titleBlankVmTscLiveDataGetValueCountTitleViewResourcesGetStringWorkHistoryForVmTscLiveDataGetValueTitleVmTscLiveDataGetValueCount = titleIsblank ? titleViewResourcesGetStringWorkHistoryCountVmTscLiveDataGetValueCount : titleViewResourcesGetStringWorkHistoryForVmTscLiveDataGetValueTitleVmTscLiveDataGetValueCount;
        }
        // Runs on invalidate or on a new adapter; a null adapter is passed to setAdapter as it is.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView3.setAdapter(adapter);
        }
        // safeUnbox has already turned a null or missing showProgressBar value into false.
        if ((dirtyFlags & 0x4aL) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.progressBarHolder, androidxDatabindingViewDataBindingSafeUnboxVmShowProgressBarGetValue, null);
        }
        // The subtitle is null whenever the LiveData value is null, so the toolbar then receives
        // null.
        if ((dirtyFlags & 0x49L) != 0) {

            this.toolbar.setSubtitle(vmTscLiveDataTscSubtitle);
            this.toolbar.setTitle(titleBlankVmTscLiveDataGetValueCountTitleViewResourcesGetStringWorkHistoryForVmTscLiveDataGetValueTitleVmTscLiveDataGetValueCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.tscLiveData
        0x2L: vm.showProgressBar
        0x8L: vm
        0x20L: adapter
        0x40L: null
        0x80L: title present, uses work_history_for
        0x100L: title null, uses work_history_count
      flag mapping end*/
}
