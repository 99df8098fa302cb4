/*
 * Implements the downtime code row. setDowntimeCode stores the value, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then writes downtimeCode.code.value into the single text
 * view whenever bit 0x1 or the invalidation bit 0x2 is set. Each step of that read is
 * null-guarded, so a missing code or a missing value reaches the text helper as null.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDowntimeCodeBindingImpl extends ItemDowntimeCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout, held only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDowntimeCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root and index 1 is the value TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDowntimeCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowDowntimeCodeValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with the invalidation bit alone. That bit
                // still matches the 0x3 mask, so the first pass binds the text.
                mDirtyFlags = 0x2L;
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
        // Returning false for any other id tells the caller the value was not applied. A value of
        // the wrong type for id 58 throws at the cast.
        boolean variableSet = true;
        // 58: downtimeCode
        if (58 == variableId) {
            setDowntimeCode((com.vallezo.informer.workmanagement.ui.DowntimeCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDowntimeCode(@Nullable com.vallezo.informer.workmanagement.ui.DowntimeCode DowntimeCode) {
        // The value is stored before the bit is set and the rebind queued, so the next pass reads
        // it.
        this.mDowntimeCode = DowntimeCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock keeps any bits set by a concurrent setter for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.ui.DowntimeCode downtimeCode = mDowntimeCode;
        java.lang.String downtimeCodeCodeValue = null;
        com.vallezo.informer.workmanagement.data.catalog.model.ALNDomain downtimeCodeCode = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (downtimeCode != null) {
                    // read downtimeCode.code
                    downtimeCodeCode = downtimeCode.getCode();
                }


                // Example: a DowntimeCode whose code is null leaves downtimeCodeCodeValue null,
                // and so does a null DowntimeCode.
                if (downtimeCodeCode != null) {
                    // read downtimeCode.code.value
                    downtimeCodeCodeValue = downtimeCodeCode.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowDowntimeCodeValue, downtimeCodeCodeValue
                , (java.lang.String)null
                , (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downtimeCode
        flag 1 (0x2L): null
    flag mapping end*/
}
