/*
 * Shows one status string in rowAvailableStatus. setAvailableStatus stores the string, sets bit
 * 0x1, notifies property 13 and requests a rebind. executeBindings clears the flags under the lock
 * and passes the string to bindTextOrDefault, with no fallback text and no blank style.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAvailablestatusBindingImpl extends ItemAvailablestatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemAvailablestatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is cast to the card ConstraintLayout and index 1 to the status
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAvailablestatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed for field changes. Only the setter or
        // invalidateAll triggers a pass.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.card.setTag(null);
        this.rowAvailableStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so a full invalidation rebinds the status text.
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
        boolean variableSet = true;
        // Only id 13 is recognised. A non-String value fails the cast, and any other id returns
        // false.
        if (13 == variableId) {
            setAvailableStatus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailableStatus(@Nullable java.lang.String AvailableStatus) {
        this.mAvailableStatus = AvailableStatus;
        // Bit 0x1 records that the status changed since the last pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together, so a setter that runs during the pass sets a bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String availableStatus = mAvailableStatus;

        // Mask 0x3 means the status changed (0x1) or everything was invalidated (0x2). A null
        // status is passed to the adapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowAvailableStatus, availableStatus, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): availableStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
