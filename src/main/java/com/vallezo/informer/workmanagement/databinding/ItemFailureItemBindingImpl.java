/*
 * Implements the failure list row. setItem stores a FailureListItem, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings later writes the item's label into the first text view and
 * its sub-label into the second. Bit 0x2 marks a full invalidation, and the 0x3 mask makes either
 * bit refresh both texts together.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFailureItemBindingImpl extends ItemFailureItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout and two private TextViews. The TextViews are the only targets of the
     * bindings, since the base class declares no view fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFailureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the label view and 2 the sub-label view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFailureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the superclass constructor. A local field count of 0 means no observable
        // fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the invalidation bit. That bit
                // matches the 0x3 mask, so the first pass fills both labels.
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
        // Unknown ids return false and leave the state unchanged. A value for id 76 that is not a
        // FailureListItem fails at the cast.
        boolean variableSet = true;
        // 76: item
        if (76 == variableId) {
            setItem((com.vallezo.informer.workmanagement.ui.failurereport.FailureListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.vallezo.informer.workmanagement.ui.failurereport.FailureListItem Item) {
        // Stored before marking dirty, so the queued pass sees this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set by a setter during this pass remain for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.ui.failurereport.FailureListItem item = mItem;
        java.lang.String itemSubLabel = null;
        java.lang.String itemLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, and both views receive null text.
                if (item != null) {
                    // read item.subLabel
                    itemSubLabel = item.getSubLabel();
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.mboundView1, itemLabel
                , (java.lang.String)null
                , (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.mboundView2, itemSubLabel
                , (java.lang.String)null
                , (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
