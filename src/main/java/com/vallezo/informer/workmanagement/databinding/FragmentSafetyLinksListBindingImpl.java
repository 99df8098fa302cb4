/*
 * Binds an item count and a SafetyItemListAdapter to the safety links layout's ProgressBar,
 * TextView and RecyclerView. The count is split into three sign tests (negative, zero and
 * positive), and each result goes to bindInvisiblity for one of the three views; the adapter goes
 * straight onto the RecyclerView. Setters set a dirty bit under the lock and request a rebind, and
 * executeBindings works from a snapshot of those bits.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.ui.SafetyItemListAdapter;

public class FragmentSafetyLinksListBindingImpl extends FragmentSafetyLinksListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all four views, root included, come from the layout's bound
        // views and fill slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView boundRoot;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public FragmentSafetyLinksListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSafetyLinksListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields and no views passed up, since the base class exposes none.
        super(bindingComponent, root, 0
            );
        this.boundRoot = (android.widget.ScrollView) bindings[0];
        this.boundRoot.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, so the first pass binds the sign flags and the
                // adapter.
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
        // Ids other than 43 and 123 return false; the setters call notifyPropertyChanged with the
        // same ids.
        if (43 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (123 == variableId) {
            setSafetyItemAdapter((SafetyItemListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSafetyItemAdapter(@Nullable SafetyItemListAdapter safetyItemAdapter) {
        this.mSafetyItemAdapter = safetyItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer count) {
        this.mCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        SafetyItemListAdapter safetyItemAdapter = mSafetyItemAdapter;
        boolean countNegative = false;
        boolean countPositive = false;
        boolean countZero = false;

        // Example: a null count becomes 0 through safeUnbox, giving zero true and the others
        // false; 7 gives positive true; -1 gives negative true. Exactly one of the three is true
        // each time.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(count)
                int countUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(count);
                // read count > 0
                countPositive = countUnboxed > 0;
                // read count == 0
                countZero = countUnboxed == 0;
                // read count < 0
                countNegative = countUnboxed < 0;
        }

        // Same mask as the block above, so the flags passed here are always the ones just
        // computed, never the false defaults.
        if ((dirtyFlags & 0x5L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView1, countNegative, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView2, countZero, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView3, countPositive, (java.lang.Boolean) null);
        }
        // Example: after setSafetyItemAdapter alone the flags are 0x2; 0x2 & 0x5 is zero, so the
        // sign flags are not recomputed and only the adapter is set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setAdapter(safetyItemAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): safetyItemAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
