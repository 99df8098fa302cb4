/*
 * Binds one WorkOrder to a row made of a ConstraintLayout root and seven TextViews. setWorkOrder
 * stores the object and sets bit 0x1 in the shared mDirtyFlags, and invalidateAll sets bit 0x2;
 * both then ask for a rebind. executeBindings takes and clears those bits under the object's lock,
 * reads the WorkOrder fields once, and passes texts and presence flags to the BindingAdaptersKt
 * helpers. Whenever either bit is set, every view in the row is rebound together, so there is no
 * partial update of one field.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public class ItemWorkOrderBindingImpl extends ItemWorkOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills an array of 8 slots before the private constructor
     * unpacks it: slot 0 is the root ConstraintLayout and slots 1 to 7 are the TextViews.
     */
    public ItemWorkOrderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed as local field count means no observable fields are watched. The order of the
     * casts decides which array slot becomes which view field, so it must match the layout's tags.
     */
    private ItemWorkOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags that mapBindings matched on, before the root itself is tagged with this
        // binding.
        this.mboundView0.setTag(null);
        this.woAssetDescription.setTag(null);
        this.woAssetNum.setTag(null);
        this.woDescription.setTag(null);
        this.woLocationDescription.setTag(null);
        this.woLocationNum.setTag(null);
        this.woNumLabel.setTag(null);
        this.woStatusLabel.setTag(null);
        setRootTag(root);
        // Queues the first pass. The all-ones initial mask is replaced here by 0x2, which still
        // passes the 0x3 tests in executeBindings, so the row is filled with null values even
        // before any WorkOrder is set.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x2, dropping a pending 0x1, because 0x2 alone already makes executeBindings
     * rebind every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 167 is accepted, and its value is cast to WorkOrder. A value of another type throws
     * ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (167 == variableId) {
            setWorkOrder((com.vallezo.informer.workmanagement.data.notification.model.WorkOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in 0x1 instead of assigning, so a pending 0x2 is kept. For example, right after
     * construction the mask becomes 0x2 | 0x1 = 0x3. A null WorkOrder is accepted and blanks the
     * row on the next pass.
     */
    public void setWorkOrder(@Nullable com.vallezo.informer.workmanagement.data.notification.model.WorkOrder WorkOrder) {
        this.mWorkOrder = WorkOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    /**
     * Always returns false, because the constructor registered zero local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The mask is copied and zeroed inside the lock. A setter called while binding is under way
     * therefore sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workOrderStatus = null;
        com.vallezo.informer.workmanagement.data.notification.model.WorkOrder workOrder = mWorkOrder;
        boolean workOrderLocation1 = false;
        boolean workOrderAssetnum1 = false;
        boolean workOrderLocationDescription1 = false;
        boolean workOrderAssetDescription1 = false;
        java.lang.String workOrderLocation = null;
        java.lang.String workOrderWonum = null;
        java.lang.String workOrderAssetnum = null;
        java.lang.String workOrderLocationDescription = null;
        java.lang.String workOrderDescription = null;
        java.lang.String workOrderAssetDescription = null;
        java.lang.String workOrderLocationAndroidStringLocationLabelWorkOrderLocation = null;
        java.lang.String workOrderWonumAndroidStringWorkOrderLabelWorkOrderWonum = null;
        java.lang.String workOrderAssetnumAndroidStringAssetLabelWorkOrderAssetnum = null;

        // Bit 0x1 or bit 0x2 triggers reading every field; with a null WorkOrder all strings stay
        // null and all presence flags stay false. The location, number and asset labels are
        // formatted through the view's resources even when their field is null. Presence is
        // therefore carried by the separate != null booleans, not by the label text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (workOrder != null) {
                    // read workOrder.status
                    workOrderStatus = workOrder.status;
                    // read workOrder.location
                    workOrderLocation = workOrder.location;
                    // read workOrder.wonum
                    workOrderWonum = workOrder.wonum;
                    // read workOrder.assetnum
                    workOrderAssetnum = workOrder.assetnum;
                    // read workOrder.locationDescription
                    workOrderLocationDescription = workOrder.locationDescription;
                    // read workOrder.description
                    workOrderDescription = workOrder.description;
                    // read workOrder.assetDescription
                    workOrderAssetDescription = workOrder.assetDescription;
                }


                // read workOrder.location != null
                workOrderLocation1 = (workOrderLocation) != (null);
                // read @string/location_label, workOrder.location
                workOrderLocationAndroidStringLocationLabelWorkOrderLocation = woLocationNum.getResources().getString(R.string.location_label, workOrderLocation);
                // read @string/work_order_label, workOrder.wonum
                workOrderWonumAndroidStringWorkOrderLabelWorkOrderWonum = woNumLabel.getResources().getString(R.string.work_order_label, workOrderWonum);
                // read workOrder.assetnum != null
                workOrderAssetnum1 = (workOrderAssetnum) != (null);
                // read @string/asset_label, workOrder.assetnum
                workOrderAssetnumAndroidStringAssetLabelWorkOrderAssetnum = woAssetNum.getResources().getString(R.string.asset_label, workOrderAssetnum);
                // read workOrder.locationDescription != null
                workOrderLocationDescription1 = (workOrderLocationDescription) != (null);
                // read workOrder.assetDescription != null
                workOrderAssetDescription1 = (workOrderAssetDescription) != (null);
        }
        // Each text call passes null for both the default and the WhenBlank arguments.
        if ((dirtyFlags & 0x3L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.woAssetDescription, workOrderAssetDescription, (java.lang.String) ((java.lang.String) (null)), (com.vallezo.informer.workmanagement.binding.WhenBlank) ((com.vallezo.informer.workmanagement.binding.WhenBlank) (null)));
            // Asset description, asset number, location description and location number each get a
            // second call with their non-null flag. Description, number and status get only text.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.woAssetDescription, workOrderAssetDescription1, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.woAssetNum, workOrderAssetnumAndroidStringAssetLabelWorkOrderAssetnum, (java.lang.String) (null), (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.woAssetNum, workOrderAssetnum1, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.woDescription, workOrderDescription, (java.lang.String) (null), (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.woLocationDescription, workOrderLocationDescription, (java.lang.String) (null), (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.woLocationDescription, workOrderLocationDescription1, (java.lang.Boolean) (null));
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.woLocationNum, workOrderLocationAndroidStringLocationLabelWorkOrderLocation, (java.lang.String) (null), (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.woLocationNum, workOrderLocation1, (java.lang.Boolean) (null));
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.woNumLabel, workOrderWonumAndroidStringWorkOrderLabelWorkOrderWonum, (java.lang.String) (null), (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.woStatusLabel, workOrderStatus, (java.lang.String) (null), (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workOrder
        flag 1 (0x2L): null
     flag mapping end*/
}
