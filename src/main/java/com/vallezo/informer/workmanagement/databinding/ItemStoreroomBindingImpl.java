/*
 * Shows one Storeroom in a row: its description goes to the description view and its location goes
 * to the view named storeroomName. setStoreroom sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears both bits under the lock. If
 * either bit was set, it reads both strings and rebinds both views together.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemStoreroomBindingImpl extends ItemStoreroomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStoreroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This gives three slots: 0 is the root LinearLayout, 1 the description and 2 the name, in
        // the order the private constructor passes to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStoreroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeroomDescription.setTag(null);
        this.storeroomName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so invalidation rebinds both text views.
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
        // 146 is the id that setStoreroom notifies with; any other id returns false.
        if (146 == variableId) {
            setStoreroom((com.vallezo.informer.workmanagement.data.catalog.model.Storeroom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreroom(@Nullable com.vallezo.informer.workmanagement.data.catalog.model.Storeroom Storeroom) {
        this.mStoreroom = Storeroom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter call after this block sets a fresh bit that the next pass handles.
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.data.catalog.model.Storeroom storeroom = mStoreroom;
        java.lang.String storeroomLocation = null;
        java.lang.String storeroomDescription = null;

        // With one variable there is one mask: 0x1 (storeroom changed) or 0x2 (invalidated) each
        // lead to reading and rebinding everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null storeroom both strings stay null, and null is still passed to both
                // views below.
                if (storeroom != null) {
                    // read storeroom.description
                    storeroomDescription = storeroom.getDescription();
                    // read storeroom.location
                    storeroomLocation = storeroom.getLocation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.storeroomDescription, storeroomDescription, (java.lang.String)null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
            // The name view gets the location string; the storeroom has no separate name read
            // here.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.storeroomName, storeroomLocation, (java.lang.String)null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeroom
        flag 1 (0x2L): null
    flag mapping end*/
}
