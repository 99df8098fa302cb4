/*
 * Binds a work order history detail screen to a view model and a work log adapter, using a bitmask
 * of dirty flags to record which inputs changed. Setters and LiveData change callbacks only set
 * bits and request a rebind. executeBindings later takes the mask under the lock, reads only the
 * view model values whose bits are set, and observes their LiveData. It then pushes the results
 * into the toolbar, text views, visibility adapters, the work log RecyclerView and two included
 * widget bindings, which are invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this binding.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.data.notification.WorkLogCommandResponseAdapter;
import com.vallezo.informer.workmanagement.ui.WoHistoryDetailViewModel;

/**
 *
 * Handles databinding for work order history detail
 *
 */

public class FragmentWoHistoryDetailBindingImpl extends FragmentWoHistoryDetailBinding {

    /**
     * Static layout metadata shared by every instance: which slots host included layouts and which
     * plain views get fixed slots in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 is the size of the bindings array, slots 0 through 21. The view at slot 2 hosts
        // widget_failure_report, whose binding lands in slot 13, and the view at slot 3 hosts
        // widget_location_asset, whose binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, 
            new String[] {"widget_failure_report"},
            new int[] {13},
            new int[] {R.layout.widget_failure_report});
        sIncludes.setIncludes(3, 
            new String[] {"widget_location_asset"},
            new int[] {12},
            new int[] {R.layout.widget_location_asset});
        // Maps view ids that have no binding expression to fixed slots 14 through 21, so
        // mapBindings can place them in the array; the constructor passes these slots to the
        // superclass as plain view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.long_description_layout, 14);
        sViewsWithIds.put(R.id.wo_description_label, 15);
        sViewsWithIds.put(R.id.wo_priority_label, 16);
        sViewsWithIds.put(R.id.wo_status_layout, 17);
        sViewsWithIds.put(R.id.wo_status_label, 18);
        sViewsWithIds.put(R.id.wo_worktype_label, 19);
        sViewsWithIds.put(R.id.work_logs, 20);
        sViewsWithIds.put(R.id.work_logs_header, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views at slots 11, 2 and 3 have no superclass field, so this class holds them itself; slot
     * 11 is the text view whose visibility follows the work log count being zero.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Binding of the included location/asset widget; it is invalidated, executed and given the
     * lifecycle owner together with this binding.
     */
    @Nullable
    private final com.vallezo.informer.workmanagement.databinding.WidgetLocationAssetBinding mboundView31;

    public FragmentWoHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 22-slot array by tag and id, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentWoHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields, matching local field ids 0 to 5 handled in
        // onFieldChange; every array index below must match the slot numbers in sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 6
            , (com.vallezo.informer.workmanagement.databinding.WidgetFailureReportBinding) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so they
        // don't stay on the views after binding.
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.vallezo.informer.workmanagement.databinding.WidgetLocationAssetBinding) bindings[12];
        // Registers the location/asset binding as a child of this binding, so its rebinds are
        // scheduled along with this one.
        setContainedBinding(this.mboundView31);
        this.toolbar.setTag(null);
        this.woDescription.setTag(null);
        this.woPriority.setTag(null);
        this.woPriorityLayout.setTag(null);
        this.woStatus.setTag(null);
        this.woStatusDate.setTag(null);
        this.woWorktype.setTag(null);
        this.worklogList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view even before any
        // variable is set. By this point the field initializer has already set every bit, and this
        // call narrows the flags to 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask checked in executeBindings (0x181, 0x182, 0x184,
                // 0x188, 0x1a0, 0x140), so it forces every group to refresh. It replaces the
                // current flags rather than ORing into them.
                mDirtyFlags = 0x100L;
        }
        // The included failure report and location/asset bindings are invalidated too, since all
        // their values come from this binding.
        mboundView31.invalidateAll();
        failureReport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including 0x10, which is set when the failure
            // report include reports a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (failureReport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are routed by number: 166 selects the work log adapter and 162 the view model. An
        // unknown id returns false and changes nothing, while a value of the wrong type fails the
        // cast.
        if (166 == variableId) {
            setWorkLogAdapter((WorkLogCommandResponseAdapter) variable);
        }
        else if (162 == variableId) {
            setVm((WoHistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkLogAdapter(@Nullable WorkLogCommandResponseAdapter WorkLogAdapter) {
        // The field is written before the bit is set, so a binding pass that sees bit 0x40 also
        // sees the new adapter. requestRebind only schedules the pass; it does not run it.
        this.mWorkLogAdapter = WorkLogAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable WoHistoryDetailViewModel Vm) {
        // Bit 0x80 appears in every mask except 0x140, so a new view model rereads all five
        // LiveData sources and re-registers observers. A null view model turns every read value
        // into null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included bindings observe their own LiveData under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        failureReport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, except
        // slot 4, which belongs to the failure report include. Each handler sets its own bit: 0x1
        // work logs, 0x2 asset info, 0x4 failure info, 0x8 location info, 0x10 failure report,
        // 0x20 work order.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWorkLogs((androidx.lifecycle.LiveData<java.util.List<com.vallezo.informer.workmanagement.data.catalog.model.WorkLogCommandResponse>>) object, fieldId);
            case 1 :
                return onChangeVmAssetInfo((androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.binding.AssetInfo>) object, fieldId);
            case 2 :
                return onChangeVmFailureInfo((androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.data.notification.FailureReportInfo>) object, fieldId);
            case 3 :
                return onChangeVmLocationInfo((androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.binding.LocationInfo>) object, fieldId);
            case 4 :
                return onChangeFailureReport((com.vallezo.informer.workmanagement.databinding.WidgetFailureReportBinding) object, fieldId);
            case 5 :
                return onChangeVmWo((androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWorkLogs(androidx.lifecycle.LiveData<java.util.List<com.vallezo.informer.workmanagement.data.catalog.model.WorkLogCommandResponse>> VmWorkLogs, int fieldId) {
        // fieldId 0 signals a change of the whole observed object; any other field id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAssetInfo(androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.binding.AssetInfo> VmAssetInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFailureInfo(androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.data.notification.FailureReportInfo> VmFailureInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocationInfo(androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.binding.LocationInfo> VmLocationInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFailureReport(com.vallezo.informer.workmanagement.databinding.WidgetFailureReportBinding FailureReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWo(androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse> VmWo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.data.notification.WorkLogCommandResponseAdapter workLogAdapter = mWorkLogAdapter;
        WoHistoryDetailViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.data.notification.FailureReportInfo> vmFailureInfoLiveData = null;
        androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse> vmWo = null;
        com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse vmWoValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.vallezo.informer.workmanagement.data.catalog.model.WorkLogCommandResponse>> vmWorkLogs = null;
        java.util.List<com.vallezo.informer.workmanagement.data.catalog.model.WorkLogCommandResponse> vmWorkLogsValue = null;
        androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.binding.AssetInfo> vmAssetInfoLiveData = null;
        androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.binding.LocationInfo> vmLocationInfoLiveData = null;
        java.lang.String toolbarWorkOrderTitle = null;
        boolean vmWorkLogsSizeInt0 = false;
        boolean vmWorkLogsSizeInt0x = false;
        boolean vmWoValueWoPriorityNotNull = false;
        int vmWorkLogsSize = 0;
        com.vallezo.informer.workmanagement.binding.LocationInfo vmLocationInfoLiveDataValue = null;
        com.vallezo.informer.workmanagement.binding.AssetInfo vmAssetInfoLiveDataValue = null;
        com.vallezo.informer.workmanagement.data.notification.FailureReportInfo vmFailureInfoLiveDataValue = null;
        java.util.Date vmWoValueStatusDate = null;
        java.lang.String vmWoValueDescription = null;
        java.lang.String vmWoValueStatus = null;
        java.lang.String vmWoValueWoPriority = null;
        java.lang.String vmWoValueWorkType = null;
        java.lang.String vmWoValueWonum = null;

        // Mask 0x181 matches on work logs (0x1), view model (0x80) or full invalidate (0x100). For
        // example, after only setVm the flags are 0x80, and every group except the adapter group
        // (0x140) runs.
        if ((dirtyFlags & 0x181L) != 0) {


                if (vm != null) {
                    // read vm.getWorkLogs()
                    vmWorkLogs = vm.getWorkLogs();
                }
                // Runs even when vm is null, so a replaced or removed view model drops the
                // observer on the old LiveData in slot 0.
                updateLiveDataRegistration(0, vmWorkLogs);


                if (vmWorkLogs != null) {
                    // read vm.getWorkLogs().getValue()
                    vmWorkLogsValue = vmWorkLogs.getValue();
                }


                if (vmWorkLogsValue != null) {
                    // read vm.getWorkLogs().getValue().size()
                    vmWorkLogsSize = vmWorkLogsValue.size();
                }
                // With no list, or a null LiveData, the size stays 0: the empty-state text gets
                // true and the list gets false. A list of three items gives false and true.
                vmWorkLogsSizeInt0 = (vmWorkLogsSize) == (0);
                vmWorkLogsSizeInt0x = (vmWorkLogsSize) > (0);
        }
        if ((dirtyFlags & 0x182L) != 0) {


                if (vm != null) {
                    // read vm.getAssetInfo()
                    vmAssetInfoLiveData = vm.getAssetInfo();
                }
                updateLiveDataRegistration(1, vmAssetInfoLiveData);


                if (vmAssetInfoLiveData != null) {
                    // read vm.getAssetInfo().getValue()
                    vmAssetInfoLiveDataValue = vmAssetInfoLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {


                if (vm != null) {
                    // read vm.getFailureInfo()
                    vmFailureInfoLiveData = vm.getFailureInfo();
                }
                updateLiveDataRegistration(2, vmFailureInfoLiveData);


                if (vmFailureInfoLiveData != null) {
                    // read vm.getFailureInfo().getValue()
                    vmFailureInfoLiveDataValue = vmFailureInfoLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {


                if (vm != null) {
                    // read vm.getLocationInfo()
                    vmLocationInfoLiveData = vm.getLocationInfo();
                }
                updateLiveDataRegistration(3, vmLocationInfoLiveData);


                if (vmLocationInfoLiveData != null) {
                    // read vm.getLocationInfo().getValue()
                    vmLocationInfoLiveDataValue = vmLocationInfoLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {


                if (vm != null) {
                    // read vm.getWo()
                    vmWo = vm.getWo();
                }
                updateLiveDataRegistration(5, vmWo);


                if (vmWo != null) {
                    // read vm.getWo().getValue()
                    vmWoValue = vmWo.getValue();
                }


                if (vmWoValue != null) {
                    // read vm.getWo().getValue().getWorkType()
                    vmWoValueWorkType = vmWoValue.getWorkType();
                    // read vm.getWo().getValue().getWoPriority()
                    vmWoValueWoPriority = vmWoValue.getWoPriority();
                    // read vm.getWo().getValue().getWonum()
                    vmWoValueWonum = vmWoValue.getWonum();
                    // read vm.getWo().getValue().getStatus()
                    vmWoValueStatus = vmWoValue.getStatus();
                    // read vm.getWo().getValue().getDescription()
                    vmWoValueDescription = vmWoValue.getDescription();
                    // read vm.getWo().getValue().getStatusDate()
                    vmWoValueStatusDate = vmWoValue.getStatusDate();
                }


                // The title comes from work_order_title formatted with the work order number,
                // which is null when the view model, its LiveData or its value is absent.
                vmWoValueWoPriorityNotNull = (vmWoValueWoPriority) != (null);
                // read toolbar.getResources().getString(R.string.work_order_title, vm.getWo().getValue().getWonum())
                toolbarWorkOrderTitle = toolbar.getResources().getString(R.string.work_order_title, vmWoValueWonum);
        }

        // Values are pushed only after all reads, each group guarded by the same mask that
        // computed its values, so groups that did not change keep their current view state.
        if ((dirtyFlags & 0x184L) != 0) {

            this.failureReport.setFailureInfo(vmFailureInfoLiveDataValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView11, vmWorkLogsSizeInt0, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.worklogList, vmWorkLogsSizeInt0x, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Asset and location go into the same included binding through separate setters, each
            // driven by its own bit (0x2 or 0x8).
            this.mboundView31.setAssetInfo(vmAssetInfoLiveDataValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView31.setLocationInfo(vmLocationInfoLiveDataValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.toolbar.setTitle(toolbarWorkOrderTitle);
            // Description and priority fall back to resource strings with WhenBlank.ITALIC, work
            // type falls back to a string with no style, and status and status date get no
            // default.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.woDescription, vmWoValueDescription, this.woDescription.getResources().getString(R.string.no_description), com.vallezo.informer.workmanagement.binding.WhenBlank.ITALIC);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.woPriority, vmWoValueWoPriority, this.woPriority.getResources().getString(R.string.no_priority), com.vallezo.informer.workmanagement.binding.WhenBlank.ITALIC);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.woPriorityLayout, vmWoValueWoPriorityNotNull, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.woStatus, vmWoValueStatus, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindDateOrDefault(this.woStatusDate, vmWoValueStatusDate, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.woWorktype, vmWoValueWorkType, this.woWorktype.getResources().getString(R.string.no_work_type), (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
        }
        // Mask 0x140 covers only the adapter bit and full invalidate, so changing the view model
        // never resets the RecyclerView adapter.
        if ((dirtyFlags & 0x140L) != 0) {

            this.worklogList.setAdapter(workLogAdapter);
        }
        // The included bindings run last so they apply, in this same pass, the values just set on
        // them.
        executeBindingsOn(mboundView31);
        executeBindingsOn(failureReport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
