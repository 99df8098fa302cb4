/*
 * Binds an Asset and a Boolean selection flag onto a row of four views. The asset's description
 * and number become the text of two text views, and the selection flag controls the check mark's
 * visibility and whether the value text is bold. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits under the
 * lock and reruns only the adapters whose inputs changed. The constructor ends with invalidateAll,
 * so the first pass writes every view.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAssetSingleBindingImpl extends ItemAssetSingleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemAssetSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot view array. The private constructor casts slot 0 to the
        // ConstraintLayout, slot 3 to the ImageView, and slots 2 and 1 to the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAssetSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is reset to null before setRootTag attaches this binding to the
        // root view.
        this.attributeRowContainer.setTag(null);
        this.checkMark.setTag(null);
        this.rowDescription.setTag(null);
        this.rowValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here, but 0x4 lies inside both the 0x6 and 0x5 masks in
                // executeBindings, so a full invalidation reruns the selection adapters and the
                // asset adapters.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 from invalidateAll, until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setAsset and id 128 goes to setSelected. Any other id returns false,
        // meaning this layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (4 == variableId) {
            setAsset((com.vallezo.informer.workmanagement.data.catalog.model.Asset) variable);
        }
        else if (128 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, so only the description and number text adapters rerun. It then notifies
     * listeners of property 4 and schedules a rebind.
     */
    @Override
    public void setAsset(@Nullable com.vallezo.informer.workmanagement.data.catalog.model.Asset Asset) {
        this.mAsset = Asset;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, so only the check mark and bold adapters rerun, then notifies property 128.
     */
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and field changes never
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one synchronized block. A setter that runs during
        // this pass sets a fresh bit and requests its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        java.lang.String assetNum = null;
        com.vallezo.informer.workmanagement.data.catalog.model.Asset asset = mAsset;
        boolean selectedBoolean = false;
        java.lang.String assetDescription = null;

        // Mask 0x6 means the selection changed (0x2) or everything was invalidated (0x4).
        // safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(selected)
                selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null asset, both strings stay null and are passed to bindTextOrDefault
                // with no default text and no blank style.
                if (asset != null) {
                    // read asset.assetNum
                    assetNum = asset.getAssetNum();
                    // read asset.description
                    assetDescription = asset.getDescription();
                }
        }
        // rowValue gets its bold state here and its text in the 0x5 block below, so a change to
        // the selection alone leaves its text untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.checkMark, selectedBoolean, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindIsBold(this.rowValue, selectedBoolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowDescription, assetDescription, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowValue, assetNum, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): asset
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
