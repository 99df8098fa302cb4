/*
 * Implements the task-selection binding. setCount and setTaskAdapter each store a value, set one
 * bit in a pending-change mask and request a rebind, and executeBindings later applies only the
 * changed parts. The count drives two views in opposite directions, the TextView in slot 1 and the
 * tasks RecyclerView, while the adapter is handed to the RecyclerView. Nothing observable is
 * watched, so changes come only through the setters, setVariable or invalidateAll.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public class FragmentSelectTaskBindingImpl extends FragmentSelectTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is looked up by id and placed in slot 3. It has no bound value, and unlike
        // the other views its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentSelectTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSelectTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tasks.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both the 0x5 and 0x6 masks, so a full rebind updates both the
                // visibility and the adapter.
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
        if (43 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (152 == variableId) {
            setTaskAdapter((com.vallezo.informer.workmanagement.ui.TaskPickerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setTaskAdapter(@Nullable com.vallezo.informer.workmanagement.ui.TaskPickerAdapter TaskAdapter) {
        this.mTaskAdapter = TaskAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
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
            // Copying and clearing inside the lock means a setter that runs during the rebind sets
            // a bit for the next pass rather than being wiped out.
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        com.vallezo.informer.workmanagement.ui.TaskPickerAdapter taskAdapter = mTaskAdapter;

        boolean countIntegerZero = false;
        boolean countIntegerGtZero = false;

        if ((dirtyFlags & 0x5L) != 0) {


            // a null count counts as 0
            int countValue = androidx.databinding.ViewDataBinding.safeUnbox(count);
            // The two flags are always opposite: a count of 0, null or -2 gives true and false,
            // while a count of 5 gives false and true.
            countIntegerZero = countValue <= 0;
            countIntegerGtZero = countValue > 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both calls run together under 0x5, so the TextView and the list take their flags
            // from the same count value.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView1, countIntegerZero, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.tasks, countIntegerGtZero, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on 0x6, that is after setTaskAdapter (0x2) or a full rebind (0x4). A count
            // change alone leaves the adapter untouched.
            this.tasks.setAdapter(taskAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): taskAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
