/*
 * Implements the documents binding. Each setter stores its value, raises a dirty bit, notifies
 * observers and requests a rebind. executeBindings later pushes only the dirty values into the
 * views. The count drives two visibility calls, one on the empty-state text and one on a progress
 * bar, and the adapter goes to the RecyclerView. mDirtyFlags is the state shared between the
 * setters and the rebind pass, and every method here touches it under the object's lock.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.ui.DocumentAdapter;

public class FragmentDocumentsBindingImpl extends FragmentDocumentsBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into an array indexed by slot: 0 is the root, 1 the
        // progress bar, 2 the empty-state text and 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate each view, which leaves the tag slot
        // free.
        this.docsEmptyState.setTag(null);
        this.docsRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; 0x4 lies inside both masks tested in
                // executeBindings, so both branches run.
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
        // Unknown ids return false, so a caller that sets variables by id learns that this layout
        // does not declare that one.
        if (55 == variableId) {
            setDocCount((Integer) variable);
        }
        else if (2 == variableId) {
            setAdapter((DocumentAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocCount(@Nullable Integer DocCount) {
        this.mDocCount = DocCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 55 is the same id that setVariable routes to this setter, so observers and callers
        // that set by id agree.
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable DocumentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer docCount = mDocCount;
        com.vallezo.informer.workmanagement.ui.DocumentAdapter adapter = mAdapter;

        // 0x5 means count or invalidate-all. safeUnbox turns null into 0, so null or 0 gives true
        // for the empty text and false for the progress bar. A count of -1 gives false then true,
        // and 3 gives false for both.
        if ((dirtyFlags & 0x5L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.docsEmptyState, androidx.databinding.ViewDataBinding.safeUnbox(docCount) == 0, null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(docCount) < 0, null);
        }
        // 0x6 means adapter or invalidate-all; a null adapter is handed to the list unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            this.docsRecyclerView.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): docCount
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
