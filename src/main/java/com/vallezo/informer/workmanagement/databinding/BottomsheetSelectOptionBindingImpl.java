/*
 * Tracks the title and the adapter as dirty bits 0x1 and 0x2, plus a full-refresh bit 0x4, all
 * guarded by the object lock. Each setter stores its value, sets its bit, notifies the property id
 * and requests a rebind. executeBindings takes and clears the bits, then sets the RecyclerView
 * adapter and the title text only where the matching bit is set.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomsheetSelectOptionBindingImpl extends BottomsheetSelectOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomsheetSelectOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the three views of the layout: index 0 is the root, 1 the title and 2 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomsheetSelectOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.choices.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer and replaces it with only the full-refresh bit
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (53 == variableId) {
            setDialogTitle((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setDialogItemAdapter((com.vallezo.informer.workmanagement.ui.DialogItemListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogTitle(@Nullable java.lang.String DialogTitle) {
        this.mDialogTitle = DialogTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setDialogItemAdapter(@Nullable com.vallezo.informer.workmanagement.ui.DialogItemListAdapter DialogItemAdapter) {
        this.mDialogItemAdapter = DialogItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together, so a setter called during the pass is not lost
            // and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogTitle = null;
        com.vallezo.informer.workmanagement.ui.DialogItemListAdapter role1DialogItemAdapter = null;
        dialogTitle = mDialogTitle;
        role1DialogItemAdapter = mDialogItemAdapter;

        // Mask 0x6 is the adapter bit or full refresh. Example: after only setDialogTitle the
        // flags are 0x1, so the adapter is left alone and only the title block under mask 0x5
        // runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.choices.setAdapter(role1DialogItemAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.title, dialogTitle, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogTitle
        flag 1 (0x2L): dialogItemAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
