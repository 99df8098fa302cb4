/*
 * Shows one StoreroomItem in a row: its description goes to itemDescription and its itemNum goes
 * to the view named itemName. setItem sets bit 0x1, and invalidateAll, which the constructor
 * calls, sets bit 0x2. Each setter call also notifies listeners and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock and rebinds both views whenever
 * either bit is set.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemStoreroomItemBindingImpl extends ItemStoreroomItemBinding {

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

    public ItemStoreroomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This gives three slots: 0 is the root LinearLayout, 1 the description and 2 the name,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStoreroomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemDescription.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so invalidation always rebinds both views.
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
        // 76 is the id that setItem notifies with; any other id returns false and leaves the item
        // as it was.
        if (76 == variableId) {
            setItem((com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setItem that runs after this block leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomItem item = mItem;
        java.lang.String itemItemNum = null;
        java.lang.String itemDescription = null;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so both strings are
        // read and both views rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and they are still passed on below.
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.itemNum
                    itemItemNum = item.getItemNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.itemDescription, itemDescription, (java.lang.String)null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
            // itemName shows the item number, not a separate name.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.itemName, itemItemNum, (java.lang.String)null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
