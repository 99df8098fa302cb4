/*
 * Concrete binding for the actuals list layout. It maps nine views, feeds the two adapters into
 * their RecyclerViews, and passes flags derived from the labor count and material count to
 * bindInvisiblity for a progress bar, a text view, the no-labor label and both lists. Each setter
 * stores its value, ORs its own dirty bit, notifies its property id and requests a rebind.
 * executeBindings takes and clears the bits under the lock and redoes only the groups whose mask
 * matches. Bit 0x10 comes from invalidateAll and is in every mask, so a full invalidation
 * reapplies all groups.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.R;

public class FragmentActualsListBindingImpl extends FragmentActualsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have no binding expressions are located by resource id, into slots 6 to 8 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labor_header, 6);
        sViewsWithIds.put(R.id.work_order_barrier, 7);
        sViewsWithIds.put(R.id.materials_header, 8);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentActualsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: 0 to 5 are tagged views with expressions, and 6 to 8 come from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentActualsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor: laborHeader is slot 6, materials 5,
        // materialsHeader 8, noLaborLabel 2, the barrier 7 and workOrders 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Only the tagged views have a tag to clear. The header views and the barrier, found
        // through the id table, are skipped.
        this.materials.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.noLaborLabel.setTag(null);
        this.workOrders.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x10 alone. That bit is in every mask below, so the
                // next pass redoes every step.
                mDirtyFlags = 0x10L;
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
        // 43: count, 81: laborAdapter, 97: materialCount, 96: materialAdapter
        if (43 == variableId) {
            setCount((Integer) variable);
        }
        else if (81 == variableId) {
            setLaborAdapter((com.vallezo.informer.workmanagement.ui.LaborListAdapter) variable);
        }
        else if (97 == variableId) {
            setMaterialCount((Integer) variable);
        }
        else if (96 == variableId) {
            setMaterialAdapter((com.vallezo.informer.workmanagement.ui.MaterialListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLaborAdapter(@Nullable com.vallezo.informer.workmanagement.ui.LaborListAdapter LaborAdapter) {
        this.mLaborAdapter = LaborAdapter;
        synchronized(this) {
            // Bit 0x2 only drives assigning the workOrders adapter (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x1 drives the count block (mask 0x11) and all four visibility calls that depend
            // on count.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setMaterialAdapter(@Nullable com.vallezo.informer.workmanagement.ui.MaterialListAdapter MaterialAdapter) {
        this.mMaterialAdapter = MaterialAdapter;
        synchronized(this) {
            // Bit 0x8 only drives assigning the materials adapter (mask 0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setMaterialCount(@Nullable Integer MaterialCount) {
        this.mMaterialCount = MaterialCount;
        synchronized(this) {
            // Bit 0x4 drives the material-count comparison and the materials visibility call (mask
            // 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a set made during this pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        com.vallezo.informer.workmanagement.ui.LaborListAdapter laborAdapter = mLaborAdapter;
        java.lang.Integer materialCount = mMaterialCount;
        com.vallezo.informer.workmanagement.ui.MaterialListAdapter materialAdapter = mMaterialAdapter;

        boolean countInt0 = false;
        boolean countInt0Int1 = false;
        boolean countInt0Int0 = false;
        boolean countInt02 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCount0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCount = false;
        int count1 = 0;

        // safeUnbox turns a null count into 0. For 0, the checks <=0 and ==0 are true and >0 and
        // <0 are false; for 3, only >0 is true; for -1, <0 and <=0 are true.
        if ((dirtyFlags & 0x11L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(count)
                count1 = androidx.databinding.ViewDataBinding.safeUnbox(count);
            // read androidx.databinding.ViewDataBinding.safeUnbox(count) <= 0
            countInt0 = (count1) <= (0);
            // read androidx.databinding.ViewDataBinding.safeUnbox(count) > 0
            countInt0Int1 = (count1) > (0);
            // read androidx.databinding.ViewDataBinding.safeUnbox(count) < 0
            countInt0Int0 = (count1) < (0);
            // read androidx.databinding.ViewDataBinding.safeUnbox(count) == 0
            countInt02 = (count1) == (0);
            // read androidx.databinding.ViewDataBinding.safeUnbox(count) <= 0
            androidxDatabindingViewDataBindingSafeUnboxCount0 = countInt0;
            // read androidx.databinding.ViewDataBinding.safeUnbox(count) > 0
            androidxDatabindingViewDataBindingSafeUnboxCount = countInt0Int1;
        }

        int androidxDatabindingViewDataBindingSafeUnboxMaterialCount = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMaterialCount0 = false;
        // A null material count becomes 0, so the flag is false; a count of 2 gives true.
        if ((dirtyFlags & 0x14L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(materialCount)
                androidxDatabindingViewDataBindingSafeUnboxMaterialCount = androidx.databinding.ViewDataBinding.safeUnbox(materialCount);
            // read androidx.databinding.ViewDataBinding.safeUnbox(materialCount) > 0
            androidxDatabindingViewDataBindingSafeUnboxMaterialCount0 = (androidxDatabindingViewDataBindingSafeUnboxMaterialCount) > (0);
        }
        // 0x18 is materialAdapter bit 0x8 plus invalidate bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

            this.materials.setAdapter(materialAdapter);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Each view gets a count comparison and a null third argument. For count -1 the flags
            // run true, true, false, false; for 0 they run false, true, true, false; for 5 they
            // run false, false, false, true.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView1, countInt0Int0, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxCount0, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.noLaborLabel, countInt02, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.workOrders, androidxDatabindingViewDataBindingSafeUnboxCount, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Receives true only when materialCount, after unboxing, is above 0.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.materials, androidxDatabindingViewDataBindingSafeUnboxMaterialCount0, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The labor adapter goes into the RecyclerView held in workOrders, under mask 0x12
            // (laborAdapter bit plus invalidate bit).
            this.workOrders.setAdapter(laborAdapter);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): laborAdapter
        flag 2 (0x4L): materialCount
        flag 3 (0x8L): materialAdapter
        flag 4 (0x10L): null
    flag mapping end*/
}
