package com.vallezo.informer.workmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the task picker: a root FrameLayout, the empty-list TextView and the tasks
 * RecyclerView. The count decides which of the text and the list shows.
 */
public class FragmentTaskPickerBindingImpl extends FragmentTaskPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentTaskPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 3 bound views: slot 0 is the root, slot 1 is the text and slot 2
        // is the list. The last two arguments are null because this layout has no includes and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTaskPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tags mapBindings used to locate each view, so they don't remain as view tags.
        this.tasks.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the visibility and the adapter
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2. It matches both the 0x5 and the 0x6 masks, so one bit makes every
                // block in executeBindings run.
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
        // 43 and 152 are the variable ids for count and taskAdapter. Any other id returns false,
        // telling the caller this layout has no such variable.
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

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        // The field is written before its bit is set. The bit is set under the same lock that
        // executeBindings uses to read and clear the flags.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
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
        // No variable here is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a setter that runs during binding sets a fresh bit and
        // gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        boolean countIsNullOrZeroInt0 = false;
        boolean countIsNotNullAndNonZeroInt0Count0 = false;
        com.vallezo.informer.workmanagement.ui.TaskPickerAdapter taskAdapter = mTaskAdapter;

        // 0x5 is count (0x1) plus the full-refresh bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                // read count <= 0 (a null count counts as 0)
                countIsNullOrZeroInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(count))  <= (0);
                // read count > 0
                countIsNotNullAndNonZeroInt0Count0 = (androidx.databinding.ViewDataBinding.safeUnbox(count))  > (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The two flags are always opposites. A null or zero count gives true to the text and
            // false to the list; a count of 3 gives the reverse.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView1, countIsNullOrZeroInt0, (java.lang.Boolean)null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.tasks, countIsNotNullAndNonZeroInt0Count0, (java.lang.Boolean)null);
        }
        // 0x6 is taskAdapter (0x2) plus the full-refresh bit (0x4), so the adapter is only reset
        // when it changed or on a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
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
