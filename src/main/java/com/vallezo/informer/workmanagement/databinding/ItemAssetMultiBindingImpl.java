/*
 * Implements the multi-select asset row: isChecked sets the check box state, and the asset's
 * number fills the TextView through bindTextOrDefault. Each setter ORs its bit into mDirtyFlags
 * under the lock and requests a rebind. executeBindings snapshots and clears the bits, then
 * updates only the views tied to the bits that were set. Nothing is observed, so only setter calls
 * and invalidateAll start passes.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAssetMultiBindingImpl extends ItemAssetMultiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings fills three slots: 0 is the root layout, 1 the asset-number TextView and 2 the
     * check box, and all three are held in base-class fields.
     */
    public ItemAssetMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ItemAssetMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.assetCheckbox.setTag(null);
        this.rowAssetNumber.setTag(null);
        this.workOrderSummaryLayout.setTag(null);
        setRootTag(root);
        // Starting from bit 0x4 makes the first pass set both the check box and the text before
        // any variable is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks 0x5 and 0x6, so both branches run.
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
        // Id 74 goes to setIsChecked and id 4 to setAsset, and any other id returns false.
        if (74 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setAsset((com.vallezo.informer.workmanagement.data.catalog.model.Asset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Bit 0x1 reruns only the check box branch, mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setAsset(@Nullable com.vallezo.informer.workmanagement.data.catalog.model.Asset Asset) {
        this.mAsset = Asset;
        synchronized(this) {
            // Bit 0x2 reruns only the asset-number branch, mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so bits set during the pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChecked = mIsChecked;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsChecked = false;
        com.vallezo.informer.workmanagement.data.catalog.model.Asset asset = mAsset;
        java.lang.String assetAssetNum = null;

        // A null isChecked unboxes to false, so the box is set unchecked.
        if ((dirtyFlags & 0x5L) != 0) {


                // read safeUnbox(isChecked)
                androidxDatabindingViewDataBindingSafeUnboxIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null asset leaves assetAssetNum null, and that null is what bindTextOrDefault
                // receives along with two null extra arguments.
                if (asset != null) {
                    // read asset.assetNum
                    assetAssetNum = asset.getAssetNum();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.assetCheckbox, androidxDatabindingViewDataBindingSafeUnboxIsChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowAssetNumber, assetAssetNum, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): asset
        flag 2 (0x4L): null
      flag mapping end*/
}
