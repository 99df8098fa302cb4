/*
 * Connects the work order detail tab host layout to a WODetailViewModel and two click listeners.
 * Construction maps the inflated hierarchy into a 17-slot array, hands the view references to the
 * superclass and schedules a full bind. Each setter stores its value, raises one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes the flags under the lock and
 * updates only the views whose bits are set. mDirtyFlags is the state shared between the setters
 * and the bind pass, and every access to it synchronizes on the binding.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;

public class FragmentWoDetailTabhostBindingImpl extends FragmentWoDetailTabhostBinding {

    /**
     * No layouts are included here, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that the bind pass never writes to onto their slots, 10 to 16, in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
        sViewsWithIds.put(R.id.menu_overlay, 14);
        sViewsWithIds.put(R.id.add_menu, 15);
        sViewsWithIds.put(R.id.available_actions_menu_hdr, 16);
    }
    /**
     * Kept apart from the superclass fields; it comes from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    /**
     * 17 is the slot count, one more than the highest index used (16), so every index read in the
     * private constructor stays in range.
     */
    public FragmentWoDetailTabhostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects. The 0 given to super is the number
     * of observed local fields, which agrees with onFieldChange never reporting a change.
     */
    private FragmentWoDetailTabhostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Clears the tag on each view the bind pass writes to, and on the root, now that direct
        // references are held.
        this.addFile.setTag(null);
        this.addLabor.setTag(null);
        this.addMaterial.setTag(null);
        this.addPhoto.setTag(null);
        this.addServiceRequest.setTag(null);
        this.addWorkLog.setTag(null);
        this.createFollowupWorkorder.setTag(null);
        this.createQuickReport.setTag(null);
        this.floatingActionButton.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        // Links the root view back to this binding; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns bit 3 alone instead of ORing it in. Each mask tested in executeBindings contains
     * 0x8, so this one bit rebinds every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only the dirty flags are checked, because this layout includes no child bindings.
     */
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
     * Routes a value by its numeric id to the matching typed setter. A value of the wrong type for
     * its id throws ClassCastException at the cast. An unknown id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setClickCreateWo((android.view.View.OnClickListener) variable);
        }
        else if (162 == variableId) {
            setVm((com.vallezo.informer.workmanagement.ui.WODetailViewModel) variable);
        }
        else if (33 == variableId) {
            setClickCreateQuickReport((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters share one order: store the field, set its bit under the lock, notify listeners
     * of the property id, then request a rebind. The next pass therefore sees both the new value
     * and its flag.
     */
    public void setClickCreateWo(@Nullable android.view.View.OnClickListener ClickCreateWo) {
        this.mClickCreateWo = ClickCreateWo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Setting vm raises 0x2, which only the 0xa mask matches. The nine visibility bindings are
     * redone and both click listeners are left alone.
     */
    public void setVm(@Nullable com.vallezo.informer.workmanagement.ui.WODetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public void setClickCreateQuickReport(@Nullable android.view.View.OnClickListener ClickCreateQuickReport) {
        this.mClickCreateQuickReport = ClickCreateQuickReport;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever marks a flag.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies all pending changes to the views in one pass, run after requestRebind has scheduled
     * it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step. A setter called while this pass runs then
        // raises a fresh bit for the next pass, and that bit is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so every view in this pass gets the same values.
        android.view.View.OnClickListener clickCreateWo = mClickCreateWo;
        com.vallezo.informer.workmanagement.ui.WODetailViewModel vm = mVm;
        android.view.View.OnClickListener clickCreateQuickReport = mClickCreateQuickReport;
        // These false defaults are what the views receive when vm is null.
        boolean vmWorkLogsEnabled = false;
        boolean vmMaterialEnabled = false;
        boolean vmServiceRequestEnabled = false;
        boolean vmCreateWoEnabled = false;
        boolean vmLaborEnabled = false;
        boolean vmDocsEnabled = false;
        boolean vmCreateQuickReportEnabled = false;
        boolean vmAnyAddActionsEnabled = false;

        // 0xa is vm (0x2) plus full rebind (0x8). After setClickCreateWo alone the flags are 0x1,
        // and 0x1 & 0xa is 0, so no view model getter is called.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null vm skips every getter, so all eight flags stay false.
                if (vm != null) {
                    // read vm.getCreateQuickReportEnabled()
                    vmCreateQuickReportEnabled = vm.getCreateQuickReportEnabled();
                    // read vm.getAnyAddActionsEnabled()
                    vmAnyAddActionsEnabled = vm.getAnyAddActionsEnabled();
                    // read vm.getWorkLogsEnabled()
                    vmWorkLogsEnabled = vm.getWorkLogsEnabled();
                    // read vm.getMaterialEnabled()
                    vmMaterialEnabled = vm.getMaterialEnabled();
                    // read vm.getServiceRequestEnabled()
                    vmServiceRequestEnabled = vm.getServiceRequestEnabled();
                    // read vm.getCreateWoEnabled()
                    vmCreateWoEnabled = vm.getCreateWoEnabled();
                    // read vm.getLaborEnabled()
                    vmLaborEnabled = vm.getLaborEnabled();
                    // read vm.getDocsEnabled()
                    vmDocsEnabled = vm.getDocsEnabled();
                }

        }
        // Uses the same mask as the read block, so the values passed here are the ones just read.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdaptersKt.bindInvisiblity(this.addFile, vmDocsEnabled, (java.lang.Boolean) null);
            BindingAdaptersKt.bindInvisiblity(this.addLabor, vmLaborEnabled, (java.lang.Boolean) null);
            BindingAdaptersKt.bindInvisiblity(this.addMaterial, vmMaterialEnabled, (java.lang.Boolean) null);
            // addPhoto takes the docs flag, the same value passed to addFile.
            BindingAdaptersKt.bindInvisiblity(this.addPhoto, vmDocsEnabled, (java.lang.Boolean) null);
            BindingAdaptersKt.bindInvisiblity(this.addServiceRequest, vmServiceRequestEnabled, (java.lang.Boolean) null);
            BindingAdaptersKt.bindInvisiblity(this.addWorkLog, vmWorkLogsEnabled, (java.lang.Boolean) null);
            BindingAdaptersKt.bindInvisiblity(this.createFollowupWorkorder, vmCreateWoEnabled, (java.lang.Boolean) null);
            BindingAdaptersKt.bindInvisiblity(this.createQuickReport, vmCreateQuickReportEnabled, (java.lang.Boolean) null);
            BindingAdaptersKt.bindInvisiblity(this.floatingActionButton, vmAnyAddActionsEnabled, (java.lang.Boolean) null);
        }
        // 0x9 is clickCreateWo (0x1) plus full rebind. A null listener is passed on too, which
        // removes any earlier one.
        if ((dirtyFlags & 0x9L) != 0) {

            this.createFollowupWorkorder.setOnClickListener(clickCreateWo);
        }
        // 0xc is clickCreateQuickReport (0x4) plus full rebind; the other flags leave this
        // listener untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.createQuickReport.setOnClickListener(clickCreateQuickReport);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickCreateWo
        flag 1 (0x2L): vm
        flag 2 (0x4L): clickCreateQuickReport
        flag 3 (0x8L): null
    flag mapping end*/
}
