/*
 * Fills a work-history row from a WorkOrderCommandResponse. setWorkOrder stores the order, sets
 * bit 0x1 in mDirtyFlags and requests a rebind. The later executeBindings pass reads the order's
 * fields and formats the asset, location and work-order labels from string resources. It then
 * hands each text, plus a not-null flag for the optional fields, to BindingAdaptersKt helpers.
 * mDirtyFlags is shared between the setters and that pass and is read or written only under the
 * instance lock.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;
import com.vallezo.informer.workmanagement.binding.WhenBlank;
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse;

public class RowWorkHistoryBindingImpl extends RowWorkHistoryBinding  {

    /**
     * Both are null because the layout has no included layouts and no views located by id rather
     * than by binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings returns eight slots. Slot 0 is the ConstraintLayout root and slots 1 to 7 are
     * the text views, in the order the private constructor unpacks them.
     */
    public RowWorkHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowWorkHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is registered. The slot-to-field
        // mapping is fixed, for example bindings[5] becomes woAssetDescription and bindings[1]
        // becomes woDescription.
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
        // Each view's tag is cleared once its slot has been taken, leaving the tags free for other
        // use.
        this.mboundView0.setTag(null);
        this.woAssetDescription.setTag(null);
        this.woAssetNum.setTag(null);
        this.woDescription.setTag(null);
        this.woLocationDescription.setTag(null);
        this.woLocationNum.setTag(null);
        this.woNumLabel.setTag(null);
        this.woStatusLabel.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the row is drawn even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x4, the full-refresh bit.
                // executeBindings treats it like a work-order change, because both bits fall in
                // mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by the variable id the layout uses. Any id not matched here returns false, so
        // the caller learns the variable does not belong to this layout.
        if (167 == variableId) {
            setWorkOrder((com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse) variable);
        }
        else if (87 == variableId) {
            setLocationHistory((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkOrder(@Nullable com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse WorkOrder) {
        this.mWorkOrder = WorkOrder;
        synchronized(this) {
            // OR keeps a pending full-refresh bit. The flag is set before the notification and
            // rebind request, so the next pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setLocationHistory(@Nullable java.lang.Boolean LocationHistory) {
        this.mLocationHistory = LocationHistory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setter that runs during this pass
        // therefore leaves its bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkOrderCommandResponse workOrder = mWorkOrder;
        java.lang.String workOrderAssetNum = null;
        java.lang.String workOrderStatus = null;
        java.lang.String workOrderLocation = null;
        java.lang.String workOrderWonum = null;
        java.lang.String workOrderLocationDescription = null;
        java.lang.String workOrderDescription = null;
        java.lang.String workOrderAssetDescription = null;
        java.lang.String assetWorkOrderLabel = null;
        java.lang.String locationWorkOrderLabel = null;
        java.lang.String workOrderNumLabel = null;
        boolean assetNumNotNull = false;
        boolean locationNotNull = false;
        boolean locationDescriptionNotNull = false;
        boolean assetDescriptionNotNull = false;

        // Mask 0x5 means a work-order change (0x1) or a full refresh (0x4); any other bits leave
        // every view untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null order all seven fields stay null and every not-null flag stays
                // false. The three labels are still formatted, with a null argument.
                if (workOrder != null) {
                    // read workOrder.assetNum
                    workOrderAssetNum = workOrder.getAssetNum();
                    // read workOrder.status
                    workOrderStatus = workOrder.getStatus();
                    // read workOrder.location
                    workOrderLocation = workOrder.getLocation();
                    // read workOrder.wonum
                    workOrderWonum = workOrder.getWonum();
                    // read workOrder.locationDescription
                    workOrderLocationDescription = workOrder.getLocationDescription();
                    // read workOrder.description
                    workOrderDescription = workOrder.getDescription();
                    // read workOrder.assetDescription
                    workOrderAssetDescription = workOrder.getAssetDescription();
                }


                // read workOrder.assetNum != null
                assetNumNotNull = (workOrderAssetNum) != (null);
                // read @string/asset_label
                assetWorkOrderLabel = woAssetNum.getResources().getString(R.string.asset_label, workOrderAssetNum);
                // read workOrder.location != null
                locationNotNull = (workOrderLocation) != (null);
                // read @string/location_label
                locationWorkOrderLabel = woLocationNum.getResources().getString(R.string.location_label, workOrderLocation);
                // read @string/work_order_label
                workOrderNumLabel = woNumLabel.getResources().getString(R.string.work_order_label, workOrderWonum);
                // read workOrder.locationDescription != null
                locationDescriptionNotNull = (workOrderLocationDescription) != (null);
                // read workOrder.assetDescription != null
                assetDescriptionNotNull = (workOrderAssetDescription) != (null);
        }
        // Uses the same 0x5 mask as the read block above, so every value passed here has been
        // computed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.bindTextOrDefault(this.woAssetDescription, workOrderAssetDescription, (java.lang.String) null, (WhenBlank) null);
            // Visibility input comes from whether the raw field was non-null, not from the
            // formatted label, which is never null.
            BindingAdaptersKt.bindInvisiblity(this.woAssetDescription, assetDescriptionNotNull, (java.lang.Boolean) null);
            BindingAdaptersKt.bindTextOrDefault(this.woAssetNum, assetWorkOrderLabel, (java.lang.String) null, (WhenBlank) null);
            BindingAdaptersKt.bindInvisiblity(this.woAssetNum, assetNumNotNull, (java.lang.Boolean) null);
            // Only the description passes a fallback, the no_description string, together with
            // WhenBlank.ITALIC. Every other call passes null for both.
            BindingAdaptersKt.bindTextOrDefault(this.woDescription, workOrderDescription, woDescription.getResources().getString(R.string.no_description), WhenBlank.ITALIC);
            BindingAdaptersKt.bindTextOrDefault(this.woLocationDescription, workOrderLocationDescription, (java.lang.String) null, (WhenBlank) null);
            BindingAdaptersKt.bindInvisiblity(this.woLocationDescription, locationDescriptionNotNull, (java.lang.Boolean) null);
            BindingAdaptersKt.bindTextOrDefault(this.woLocationNum, locationWorkOrderLabel, (java.lang.String) null, (WhenBlank) null);
            BindingAdaptersKt.bindInvisiblity(this.woLocationNum, locationNotNull, (java.lang.Boolean) null);
            BindingAdaptersKt.bindTextOrDefault(this.woNumLabel, workOrderNumLabel, (java.lang.String) null, (WhenBlank) null);
            // Status goes to the view as the raw value, with no label format and no visibility
            // flag.
            BindingAdaptersKt.bindTextOrDefault(this.woStatusLabel, workOrderStatus, (java.lang.String) null, (WhenBlank) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workOrder
        flag 2 (0x4L): null
    flag mapping end*/
}
