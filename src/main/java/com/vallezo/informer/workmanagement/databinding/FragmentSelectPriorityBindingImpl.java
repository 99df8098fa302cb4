/*
 * Implements the priority-selection binding with a four-bit pending-change mask: one bit per
 * variable plus a rebind-everything bit. Each setter stores its value, sets its bit and requests a
 * rebind. executeBindings then copies and clears the mask under the lock and updates only the
 * views whose inputs changed: the RecyclerView's adapter, the visibility helper on the TextView in
 * slot 3, and the toolbar subtitle. No observable objects are watched, so every change arrives
 * through the setters or setVariable.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSelectPriorityBindingImpl extends FragmentSelectPriorityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, the constructor's casts show that slot 1 is the toolbar, slot 2
        // the RecyclerView and slot 3 a TextView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentSelectPriorityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPriorityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable objects are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.locationRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone reaches every block, since it is in the 0x9, 0xa and 0xc masks.
                mDirtyFlags = 0x8L;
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
        // An unrecognised id returns false with nothing stored, and a value of the wrong type
        // fails at the cast.
        if (118 == variableId) {
            setPriorityCount((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.vallezo.informer.workmanagement.ui.PriorityListAdapter) variable);
        }
        else if (150 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPriorityCount(@Nullable java.lang.Integer PriorityCount) {
        this.mPriorityCount = PriorityCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.vallezo.informer.workmanagement.ui.PriorityListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer priorityCount = mPriorityCount;
        com.vallezo.informer.workmanagement.ui.PriorityListAdapter adapter = mAdapter;
        java.lang.String subtitle = mSubtitle;
        // Stays false when only the adapter or subtitle changed; it is only read by the block that
        // shares the 0x9 mask.
        boolean priorityCountIntegerZero = false;

        // safeUnbox turns a null count into 0, so both null and 0 give true, while a count of 3
        // gives false.
        if ((dirtyFlags & 0x9L) != 0) {



                // read safeUnbox(priorityCount)
                priorityCountIntegerZero = (androidx.databinding.ViewDataBinding.safeUnbox(priorityCount)) == (0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.locationRecycler.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView3, priorityCountIntegerZero, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on 0xc, that is after setSubtitle (0x4) or a full rebind (0x8). A null subtitle
            // is passed on as is.
            this.toolbar.setSubtitle(subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priorityCount
        flag 1 (0x2L): adapter
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
