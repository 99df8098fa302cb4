/*
 * Fills a work-order row from one WorkOrderCommandResponse. setAvailableWo stores the response,
 * sets bit 0x1 and requests a rebind. executeBindings then reads seven string properties, formats
 * three labels from string resources, and pushes text and visibility to the views. Text always
 * goes through bindTextOrDefault. Four views also get a bindInvisiblity flag based on whether
 * their source string is non-null. Only the description gets fallback text,
 * R.string.no_description, together with WhenBlank.ITALIC.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.R;

public class ItemAvailableWoBindingImpl extends ItemAvailableWoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root ConstraintLayout is held privately, since the base class exposes only the seven
     * text views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAvailableWoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the description, 2 the number label, 3 the location
        // description, 4 the location number, 5 the asset description, 6 the asset number and 7
        // the status.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAvailableWoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the response is not observed for field changes. Only
        // setAvailableWo or invalidateAll schedules a new pass.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.woAssetDescription.setTag(null);
        this.woAssetNum.setTag(null);
        this.woDescription.setTag(null);
        this.woLocationDescription.setTag(null);
        this.woLocationNum.setTag(null);
        this.woNumLabel.setTag(null);
        this.woStatusLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so a full invalidation reruns every read and
                // adapter in executeBindings.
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
        // Only id 15 is recognised. Any other id returns false, and a non-response value fails the
        // cast.
        if (15 == variableId) {
            setAvailableWo((com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailableWo(@Nullable com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse AvailableWo) {
        // Stores the response, marks bit 0x1, notifies property 15 and requests a rebind.
        this.mAvailableWo = AvailableWo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field callbacks never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen in one locked block, so a setter that runs mid-pass keeps
        // its own bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse availableWo = mAvailableWo;
        java.lang.String availableWoStatus = null;
        java.lang.String availableWoDescription = null;
        java.lang.String availableWoAssetDescription = null;
        java.lang.String availableWoLocationDescription = null;
        java.lang.String assetLabelText = null;
        java.lang.String workOrderLabelText = null;
        java.lang.String locationLabelText = null;
        boolean availableWoAssetNumNotNull = false;
        boolean availableWoAssetDescriptionNotNull = false;
        boolean availableWoLocationNotNull = false;
        boolean availableWoLocationDescriptionNotNull = false;

        // Mask 0x3 means the response changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String availableWoAssetNum = null;
            java.lang.String availableWoWonum = null;
            java.lang.String availableWoLocation = null;

                // With a null response, all seven strings stay null and every visibility flag
                // below is computed as false.
                if (availableWo != null) {
                    availableWoAssetNum = availableWo.getAssetNum();
                    availableWoStatus = availableWo.getStatus();
                    availableWoWonum = availableWo.getWonum();
                    availableWoDescription = availableWo.getDescription();
                    availableWoAssetDescription = availableWo.getAssetDescription();
                    availableWoLocation = availableWo.getLocation();
                    availableWoLocationDescription = availableWo.getLocationDescription();
                }

            // labels are formatted even when the work order is missing
            assetLabelText = woAssetNum.getResources().getString(R.string.asset_label, availableWoAssetNum);
            // Visibility is keyed off the raw value rather than the label, because getString
            // returns a non-null string even for a null argument. For example, a null asset number
            // still yields non-null label text while this flag is false.
            availableWoAssetNumNotNull = availableWoAssetNum != null;
            // No null flag is computed for the work order number, so woNumLabel receives only
            // text.
            workOrderLabelText = woNumLabel.getResources().getString(R.string.work_order_label, availableWoWonum);
            availableWoAssetDescriptionNotNull = availableWoAssetDescription != null;
            locationLabelText = woLocationNum.getResources().getString(R.string.location_label, availableWoLocation);
            availableWoLocationNotNull = availableWoLocation != null;
            availableWoLocationDescriptionNotNull = availableWoLocationDescription != null;
        }
        // This block runs under the same mask as the reads above. Every value is computed before
        // any view is changed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.woAssetDescription, availableWoAssetDescription, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
            // Each view that has a null flag gets its visibility call right after its text, with
            // the adapter's third argument left null.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.woAssetDescription, availableWoAssetDescriptionNotNull, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.woAssetNum, assetLabelText, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.woAssetNum, availableWoAssetNumNotNull, (java.lang.Boolean) null);
            // The fallback string is looked up from resources on every pass that reaches this
            // block, so it follows the current configuration.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.woDescription, availableWoDescription, this.woDescription.getResources().getString(R.string.no_description), com.vallezo.informer.workmanagement.binding.WhenBlank.ITALIC);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.woLocationDescription, availableWoLocationDescription, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.woLocationDescription, availableWoLocationDescriptionNotNull, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.woLocationNum, locationLabelText, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.woLocationNum, availableWoLocationNotNull, (java.lang.Boolean) null);
            // The number label and the status receive text only, and the status is shown raw
            // rather than formatted into a label.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.woNumLabel, workOrderLabelText, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.woStatusLabel, availableWoStatus, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): availableWo
        flag 1 (0x2L): null
    flag mapping end*/
}
