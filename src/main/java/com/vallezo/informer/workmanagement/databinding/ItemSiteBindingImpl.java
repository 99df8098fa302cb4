/*
 * Pushes a selected flag and a site name into the item_site row views. Each setter stores its
 * value, sets its bit in mDirtyFlags under the lock, notifies listeners with the variable id and
 * requests a rebind. executeBindings then snapshots and clears the bits and updates only the views
 * those bits reach. Bit 0x4, set by invalidateAll from the constructor, refreshes both views on
 * the first pass.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSiteBindingImpl extends ItemSiteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This gives three slots: 0 is the root layout, 1 the name text and 2 the check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.checkMark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameSite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // On its own, 0x4 satisfies both the 0x5 and the 0x6 masks in executeBindings.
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
        // Id 128 goes to setSelected and 139 to setSiteValue; any other id returns false.
        if (128 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (139 == variableId) {
            setSiteValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setSiteValue(@Nullable String SiteValue) {
        this.mSiteValue = SiteValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Any bit a setter sets after this locked snapshot stays in mDirtyFlags for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        java.lang.String siteValue = mSiteValue;
        boolean selectedBoolean = false;

        // safeUnbox turns a null Boolean into false, so a cleared selection still reaches
        // bindInvisiblity as false.
        if ((dirtyFlags & 0x5L) != 0) {


                // read safeUnbox(selected)
                selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.checkMark, selectedBoolean, null);
        }
        // Example: setSiteValue alone leaves the flags at 0x2. Because 0x2 & 0x5 is 0 the check
        // mark is left alone, while 0x2 & 0x6 rebinds the name.
        if ((dirtyFlags & 0x6L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.nameSite, siteValue, (java.lang.String)null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): siteValue
        flag 2 (0x4L): null
    flag mapping end*/
}
