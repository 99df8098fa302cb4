/*
 * Implements the work-log list binding with two plain variables and no observed fields. The
 * adapter goes to the RecyclerView, and the count decides which of the TextView and the
 * RecyclerView gets a true flag from bindInvisiblity. Setters OR a bit into mDirtyFlags and
 * request a rebind, and executeBindings takes and clears the bits and runs only the matching
 * branches. The constructor ends with invalidateAll so the first pass sets every view.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWorkloglistBindingImpl extends FragmentWorkloglistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings returns three slots: 0 is the root ConstraintLayout, 1 is the TextView and 2 is
     * the RecyclerView handed to the base class as workOrders.
     */
    public FragmentWorkloglistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentWorkloglistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches the empty onFieldChange, since nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.workOrders.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x6 and 0x5, so every branch of the next pass runs.
                mDirtyFlags = 0x4L;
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
        // Id 168 goes to setWorklogAdapter and id 169 to setWorklogCount, and any other id returns
        // false; a value of the wrong type throws ClassCastException at the cast.
        if (168 == variableId) {
            setWorklogAdapter((com.vallezo.informer.workmanagement.ui.WorkLogListAdapter) variable);
        }
        else if (169 == variableId) {
            setWorklogCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorklogAdapter(@Nullable com.vallezo.informer.workmanagement.ui.WorkLogListAdapter WorklogAdapter) {
        this.mWorklogAdapter = WorklogAdapter;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x5, so only setAdapter reruns.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    public void setWorklogCount(@Nullable java.lang.Integer WorklogCount) {
        this.mWorklogCount = WorklogCount;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x6, so only the pair of visibility calls reruns.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under one lock, so a change made during the pass sets a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.ui.WorkLogListAdapter worklogAdapter = mWorklogAdapter;
        boolean worklogCountBoolean1 = false;
        boolean worklogCountBoolean0WorklogCountBoolean1 = false;
        java.lang.Integer worklogCount = mWorklogCount;

        // safeUnbox maps a null count to 0, so a null count and a count of 0 both give false.
        // Example: count 3 gives worklogCountBoolean1 true and its negation false; count null
        // gives false and true.
        if ((dirtyFlags & 0x6L) != 0) {

                // read worklogCount > 0
                worklogCountBoolean1 = (androidx.databinding.ViewDataBinding.safeUnbox(worklogCount)) > (0);
                // read worklogCount <= 0
                worklogCountBoolean0WorklogCountBoolean1 = !worklogCountBoolean1;
        }
        // The two views always get opposite flags, so exactly one of them is passed true.
        if ((dirtyFlags & 0x6L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView1, worklogCountBoolean0WorklogCountBoolean1, null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.workOrders, worklogCountBoolean1, null);
        }
        // Runs on invalidate or on a new adapter; a null adapter is passed through unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            this.workOrders.setAdapter(worklogAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): worklogAdapter
        flag 1 (0x2L): worklogCount
        flag 2 (0x4L): null
      flag mapping end*/
}
