/*
 * Implements the hazard precaution row, whose root is the description TextView itself.
 * setPrecaution stores the value, sets dirty bit 0x1 and schedules a rebind. executeBindings
 * writes precaution.description into that view when bit 0x1 or the invalidation bit 0x2 is set. A
 * null precaution sends null text to the helper.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHazardPrecautionBindingImpl extends ItemHazardPrecautionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * One slot only: index 0 is the root TextView, so no separate container field is kept.
     */
    public ItemHazardPrecautionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHazardPrecautionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag used to find the view, ties the root to this binding, then queues the
        // first full bind.
        this.precautionDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value. 0x2 falls inside the 0x3 mask, so the
                // description is bound on the first pass.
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
        // Returns false for ids other than 113, so the caller knows nothing was set. A value of
        // the wrong type throws at the cast.
        boolean variableSet = true;
        // 113: precaution
        if (113 == variableId) {
            setPrecaution((com.vallezo.informer.workmanagement.data.notification.model.HazardPrecaution) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrecaution(@Nullable com.vallezo.informer.workmanagement.data.notification.model.HazardPrecaution Precaution) {
        // The value is stored first, then the dirty bit and the notification, so the scheduled
        // pass reads the new precaution.
        this.mPrecaution = Precaution;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter called mid-pass leaves its bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.data.notification.model.HazardPrecaution precaution = mPrecaution;
        java.lang.String precautionDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // description is read as a field, not through a getter. A null precaution leaves
                // it null.
                if (precaution != null) {
                    // read precaution.description
                    precautionDescription = precaution.description;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.precautionDescription, precautionDescription
                , (java.lang.String)null
                , (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): precaution
        flag 1 (0x2L): null
    flag mapping end*/
}
