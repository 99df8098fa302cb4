/*
 * Binds a work-order detail screen: the work order, service address, reporter, view model,
 * work-log count and click callbacks are pushed into its views. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, reads only the fields that the set bits need, and applies them through
 * BindingAdaptersKt. Two included child bindings, location/asset and failure report, get their
 * variables from here and are executed at the end of every pass. Five click listeners share one
 * dispatcher, which hands the current work order to the callback that matches the clicked view.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;
import com.vallezo.informer.workmanagement.binding.WhenBlank;

public class FragmentWoDetailPrimaryBindingImpl extends FragmentWoDetailPrimaryBinding implements com.vallezo.informer.workmanagement.generated.callback.OnClickListener.Listener {

    /**
     * Layout includes, keyed by the slot of the parent view that holds them. Slot 2 hosts the
     * location/asset widget, whose binding lands in slot 36. Slot 32 hosts the failure-report
     * widget, whose binding lands in slot 37. The array holds 48 slots, matching the count passed
     * to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 38–47 so mapBindings can
     * still place them in the bindings array for the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(2, 
            new String[] {"widget_location_asset"},
            new int[] {36},
            new int[] {R.layout.widget_location_asset});
        sIncludes.setIncludes(32, 
            new String[] {"widget_failure_report"},
            new int[] {37},
            new int[] {R.layout.widget_failure_report});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.long_description_layout, 38);
        sViewsWithIds.put(R.id.wo_description_label, 39);
        sViewsWithIds.put(R.id.wo_priority_label, 40);
        sViewsWithIds.put(R.id.wo_priority_extra, 41);
        sViewsWithIds.put(R.id.wo_status_label, 42);
        sViewsWithIds.put(R.id.wo_change_status_button, 43);
        sViewsWithIds.put(R.id.wo_worktype_label, 44);
        sViewsWithIds.put(R.id.wo_assignee_label, 45);
        sViewsWithIds.put(R.id.wo_service_address_label, 46);
        sViewsWithIds.put(R.id.work_logs_header, 47);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN field holds the view found in bindings[N]. Only views that some expression
     * here touches but that the superclass does not expose get a field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Child binding for the included location/asset widget. This class forwards its click
     * listeners, info objects and lifecycle owner to it, and executes it after its own views.
     */
    @Nullable
    private final com.vallezo.informer.workmanagement.databinding.WidgetLocationAssetBinding mboundView36;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView25;
    /**
     * Container of the failure-report include. Its visibility follows
     * vm.getFailureReportsEnabled().
     */
    @NonNull
    private final android.widget.FrameLayout mboundView32;
    /**
     * Text shown when the work-log count is exactly zero. It is the counterpart of worklogList,
     * which shows only for counts above zero.
     */
    @NonNull
    private final android.widget.TextView mboundView35;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    /**
     * All five callbacks route to _internalCallbackOnClick, each with its own source id: 86→4
     * status, 87→5 assignee, 88→2 and 89→3 priority, 90→1 long description.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 48-slot array using
     * sIncludes and sViewsWithIds, then the private constructor casts the slots into typed fields.
     */
    public FragmentWoDetailPrimaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentWoDetailPrimaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields; onFieldChange treats id 0 as the
        // failureReport child. The casts depend on each slot index matching the layout, so a
        // reordered layout breaks them.
        super(bindingComponent, root, 1
            , (com.vallezo.informer.workmanagement.databinding.WidgetFailureReportBinding) bindings[37]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            );
        // mapBindings found these views by the tags the layout gave them; setting each tag back to
        // null leaves the tag free once the views are mapped.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView36 = (com.vallezo.informer.workmanagement.databinding.WidgetLocationAssetBinding) bindings[36];
        // Registers the location/asset binding as a child of this binding; it is not tagged,
        // because it is a binding rather than a view.
        setContainedBinding(this.mboundView36);
        this.mboundView25 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView32 = (android.widget.FrameLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.woAssigneeLaborcode.setTag(null);
        this.woAssigneeLayout.setTag(null);
        this.woChangePriorityButton.setTag(null);
        this.woDescription.setTag(null);
        this.woEnddate.setTag(null);
        this.woEnddateLabel.setTag(null);
        this.woLongDescriptionButton.setTag(null);
        this.woPriority.setTag(null);
        this.woPriorityLayout.setTag(null);
        this.woReportDate.setTag(null);
        this.woReportLabel.setTag(null);
        this.woReportedby.setTag(null);
        this.woReportedbyEmail.setTag(null);
        this.woReportedbyPhone.setTag(null);
        this.woServiceAddress1.setTag(null);
        this.woServiceAddress2.setTag(null);
        this.woServiceAddress3.setTag(null);
        this.woServiceAddress3a.setTag(null);
        this.woServiceAddress3b.setTag(null);
        this.woServiceAddress4.setTag(null);
        this.woStartdate.setTag(null);
        this.woStartdateLabel.setTag(null);
        this.woStatus.setTag(null);
        this.woStatusDate.setTag(null);
        this.woStatusLayout.setTag(null);
        this.woWorktype.setTag(null);
        this.workLogs.setTag(null);
        this.worklogList.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback86 = new com.vallezo.informer.workmanagement.generated.callback.OnClickListener(this, 4);
        mCallback87 = new com.vallezo.informer.workmanagement.generated.callback.OnClickListener(this, 5);
        // The priority layout and the priority button get different source ids, but the dispatcher
        // sends both to onChangePriorityClicked.
        mCallback88 = new com.vallezo.informer.workmanagement.generated.callback.OnClickListener(this, 2);
        mCallback89 = new com.vallezo.informer.workmanagement.generated.callback.OnClickListener(this, 3);
        mCallback90 = new com.vallezo.informer.workmanagement.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to run every section, because every mask tested there
        // includes the 0x10000 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are dropped, but 0x10000 alone
                // already reruns every section.
                mDirtyFlags = 0x10000L;
        }
        // Invalidates both children too, so a full rebind here also fully rebinds the included
        // widgets.
        mboundView36.invalidateAll();
        failureReport.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either child still has unapplied changes. The children are checked
     * outside the lock because they hold their own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x1, which is set only by a failure-report child change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView36.hasPendingBindings()) {
            return true;
        }
        if (failureReport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by the integer ids the setters below also pass to
     * notifyPropertyChanged. Each id casts the value to that variable's type, so a value of the
     * wrong type throws ClassCastException here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setAssetClick((android.view.View.OnClickListener) variable);
        }
        else if (85 == variableId) {
            setLocationClick((android.view.View.OnClickListener) variable);
        }
        else if (162 == variableId) {
            setVm((com.vallezo.informer.workmanagement.ui.WODetailViewModel) variable);
        }
        else if (168 == variableId) {
            setWorklogAdapter((com.vallezo.informer.workmanagement.ui.WorkLogListAdapter) variable);
        }
        else if (62 == variableId) {
            setFailureInfo((com.vallezo.informer.workmanagement.data.notification.FailureReportInfo) variable);
        }
        else if (22 == variableId) {
            setChangePriorityCallback((com.vallezo.informer.workmanagement.ui.ChangePriorityClickListener) variable);
        }
        else if (23 == variableId) {
            setChangeStatusCallback((com.vallezo.informer.workmanagement.ui.ChangeStatusClickListener) variable);
        }
        else if (88 == variableId) {
            setLocationInfo((com.vallezo.informer.workmanagement.binding.LocationInfo) variable);
        }
        else if (94 == variableId) {
            setLongDescriptionCallback((com.vallezo.informer.workmanagement.ui.LongDescriptionClickListener) variable);
        }
        else if (129 == variableId) {
            setServiceAddress((com.vallezo.informer.workmanagement.data.notification.model.ServiceAddress) variable);
        }
        else if (12 == variableId) {
            setAssigneeCallback((com.vallezo.informer.workmanagement.ui.AssigneeClickListener) variable);
        }
        else if (170 == variableId) {
            setWorkorder((com.vallezo.informer.workmanagement.data.notification.model.WorkOrder) variable);
        }
        else if (9 == variableId) {
            setAssetInfo((com.vallezo.informer.workmanagement.binding.AssetInfo) variable);
        }
        else if (169 == variableId) {
            setWorklogCount((java.lang.Integer) variable);
        }
        else if (122 == variableId) {
            setReportedBy((com.vallezo.informer.workmanagement.data.catalog.model.Person) variable);
        }
        else {
            // An unknown id is not an error; it returns false so the caller can tell that the
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one order: store the field, set its bit under the lock, notify
     * observers of the same id used in setVariable, then schedule a rebind.
     */
    @Override
    public void setAssetClick(@Nullable android.view.View.OnClickListener AssetClick) {
        this.mAssetClick = AssetClick;
        synchronized(this) {
            // 0x2 makes the next pass forward assetClick to the location/asset child. Setters
            // elsewhere use 0x4 through 0x8000, one bit each.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        // Only schedules work; views change on the next executeBindings, not inside this call.
        super.requestRebind();
    }
    @Override
    public void setLocationClick(@Nullable android.view.View.OnClickListener LocationClick) {
        this.mLocationClick = LocationClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.vallezo.informer.workmanagement.ui.WODetailViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setWorklogAdapter(@Nullable com.vallezo.informer.workmanagement.ui.WorkLogListAdapter worklogAdapter) {
        this.mWorklogAdapter = worklogAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setFailureInfo(@Nullable com.vallezo.informer.workmanagement.data.notification.FailureReportInfo failureInfo) {
        this.mFailureInfo = failureInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * No section of executeBindings tests bit 0x40. The click dispatcher reads
     * mChangePriorityCallback at click time, so a new callback takes effect on the next click
     * without rebinding any listener.
     */
    @Override
    public void setChangePriorityCallback(@Nullable com.vallezo.informer.workmanagement.ui.ChangePriorityClickListener changePriorityCallback) {
        this.mChangePriorityCallback = changePriorityCallback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * As with the priority callback, bit 0x80 is not consulted during binding; the status click
     * reads mChangeStatusCallback when it fires.
     */
    @Override
    public void setChangeStatusCallback(@Nullable com.vallezo.informer.workmanagement.ui.ChangeStatusClickListener changeStatusCallback) {
        this.mChangeStatusCallback = changeStatusCallback;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setLocationInfo(@Nullable com.vallezo.informer.workmanagement.binding.LocationInfo locationInfo) {
        this.mLocationInfo = locationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is likewise unused by executeBindings; the long-description click reads the
     * current field.
     */
    @Override
    public void setLongDescriptionCallback(@Nullable com.vallezo.informer.workmanagement.ui.LongDescriptionClickListener longDescriptionCallback) {
        this.mLongDescriptionCallback = longDescriptionCallback;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setServiceAddress(@Nullable com.vallezo.informer.workmanagement.data.notification.model.ServiceAddress serviceAddress) {
        this.mServiceAddress = serviceAddress;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is likewise unused by executeBindings; the assignee click reads the current field.
     */
    @Override
    public void setAssigneeCallback(@Nullable com.vallezo.informer.workmanagement.ui.AssigneeClickListener assigneeCallback) {
        this.mAssigneeCallback = assigneeCallback;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * The work order drives the largest section, bit 0x1000. It is also the argument every click
     * callback receives, read fresh on each click.
     */
    @Override
    public void setWorkorder(@Nullable com.vallezo.informer.workmanagement.data.notification.model.WorkOrder workorder) {
        this.mWorkorder = workorder;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setAssetInfo(@Nullable com.vallezo.informer.workmanagement.binding.AssetInfo assetInfo) {
        this.mAssetInfo = assetInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * A null count is allowed; executeBindings unboxes it to 0, which shows the empty-state text
     * instead of the list.
     */
    @Override
    public void setWorklogCount(@Nullable java.lang.Integer worklogCount) {
        this.mWorklogCount = worklogCount;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setReportedBy(@Nullable com.vallezo.informer.workmanagement.data.catalog.model.Person reportedBy) {
        this.mReportedBy = reportedBy;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    /**
     * Propagates the owner to both included bindings so their lifecycle-aware bindings follow the
     * same owner as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView36.setLifecycleOwner(lifecycleOwner);
        failureReport.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the failureReport child registered through the superclass constructor. Any
     * other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFailureReport((com.vallezo.informer.workmanagement.databinding.WidgetFailureReportBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty. The 0x1 bit it sets appears in no mask of
     * executeBindings, so the pass it causes only reaches the children through executeBindingsOn.
     */
    private boolean onChangeFailureReport(com.vallezo.informer.workmanagement.databinding.WidgetFailureReportBinding FailureReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit map: 0x1 failure-report child, 0x2 assetClick, 0x4 locationClick, 0x8 vm, 0x10
     * worklogAdapter, 0x20 failureInfo, 0x40 priority callback, 0x80 status callback, 0x100
     * locationInfo, 0x200 long-description callback, 0x400 serviceAddress, 0x800 assignee
     * callback, 0x1000 workorder, 0x2000 assetInfo, 0x4000 worklogCount, 0x8000 reportedBy,
     * 0x10000 full rebind. Bits from 0x20000 up exist only in the local copy, to record
     * null/non-null branches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during this pass sets
        // fresh bits, which schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one snapshot even if a
        // setter replaces a field midway.
        android.view.View.OnClickListener assetClick = mAssetClick;
        android.view.View.OnClickListener locationClick = mLocationClick;
        com.vallezo.informer.workmanagement.ui.WODetailViewModel vm = mVm;
        com.vallezo.informer.workmanagement.ui.WorkLogListAdapter worklogAdapter = mWorklogAdapter;
        com.vallezo.informer.workmanagement.data.notification.FailureReportInfo failureInfo = mFailureInfo;
        com.vallezo.informer.workmanagement.binding.LocationInfo locationInfo = mLocationInfo;
        com.vallezo.informer.workmanagement.data.notification.model.ServiceAddress serviceAddress = mServiceAddress;
        com.vallezo.informer.workmanagement.data.notification.model.WorkOrder workorder = mWorkorder;
        com.vallezo.informer.workmanagement.binding.AssetInfo assetInfo = mAssetInfo;
        java.lang.Integer worklogCount = mWorklogCount;
        com.vallezo.informer.workmanagement.data.catalog.model.Person reportedBy = mReportedBy;
        // Every derived value starts at false or null. A section that does not run, or whose
        // source object is null, leaves its views bound to these defaults only when that section's
        // bits are set.
        boolean vmFailureReportsEnabled = false;
        boolean vmWorkLogsEnabled = false;
        boolean vmShowAssetOperational = false;
        java.lang.String serviceAddressCity = null;
        java.lang.String serviceAddressPostalCode = null;
        java.lang.String serviceAddressState = null;
        java.lang.String serviceAddressCountry = null;
        java.lang.String serviceAddressStreetAddress = null;
        java.lang.String serviceAddressDescription = null;
        boolean serviceAddressNotNull = false;
        boolean serviceAddressStateNotNull = false;
        boolean serviceAddressStreetAddressNull = false;
        boolean serviceAddressPostalCodeNotNull = false;
        boolean stateNotNullAndPostalCodeNotNull = false;
        java.lang.String serviceAddressLine1 = null;
        java.lang.String workorderWorkType = null;
        java.lang.String workorderLongDescription = null;
        java.util.Date workorderStatusDate = null;
        java.lang.String workorderReportedByName = null;
        java.lang.String workorderDescription = null;
        java.util.Date workorderTargStartDate = null;
        java.lang.String workorderStatus = null;
        java.util.Date workorderReportDate = null;
        java.util.Date workorderTargCompDate = null;
        java.lang.String workorderLead = null;
        boolean workorderNotNull = false;
        boolean workorderLongDescriptionNotNull = false;
        boolean workorderTargStartDateNotNull = false;
        boolean workorderTargCompDateNotNull = false;
        boolean workorderHasTargetDates = false;
        java.lang.String reportedByText = null;
        int intWorklogCount = 0;
        boolean intWorklogCountGreaterThan0 = false;
        boolean intWorklogCountEquals0 = false;
        java.lang.String reportedByPrimaryEmail = null;
        java.lang.String reportedByPrimaryPhone = null;
        boolean reportedByNotNull = false;

        // A null vm leaves all three flags false, which hides the failure-report container and
        // work logs.
        if ((dirtyFlags & 0x10008L) != 0) {
                if (vm != null) {
                    // read vm.failureReportsEnabled
                    vmFailureReportsEnabled = vm.getFailureReportsEnabled();
                    // read vm.workLogsEnabled
                    vmWorkLogsEnabled = vm.getWorkLogsEnabled();
                    // read vm.showAssetOperational
                    vmShowAssetOperational = vm.getShowAssetOperational();
                }
        }
        // Reads the address fields once. If serviceAddress is null, every part stays null and the
        // street-address check is true.
        if ((dirtyFlags & 0x10400L) != 0) {
                if (serviceAddress != null) {
                    // read serviceAddress.city
                    serviceAddressCity = serviceAddress.city;
                    // read serviceAddress.postalCode
                    serviceAddressPostalCode = serviceAddress.postalCode;
                    // read serviceAddress.state
                    serviceAddressState = serviceAddress.state;
                    // read serviceAddress.country
                    serviceAddressCountry = serviceAddress.country;
                    // read serviceAddress.streetAddress
                    serviceAddressStreetAddress = serviceAddress.streetAddress;
                }

                // read (serviceAddress) != (null)
                serviceAddressNotNull = (serviceAddress) != (null);
                // read (serviceAddress.state) != (null)
                serviceAddressStateNotNull = (serviceAddressState) != (null);
                // read (serviceAddress.streetAddress) == (null)
                serviceAddressStreetAddressNull = (serviceAddressStreetAddress) == (null);
            // Records whether state is present: 0x40000 if present, 0x20000 if not. Only 0x40000
            // is tested later, to decide whether postalCode must be checked.
            if((dirtyFlags & 0x10400L) != 0) {
                if(serviceAddressStateNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // 0x100000 marks a missing street address and is tested later to load the description
            // as the fallback first line.
            if((dirtyFlags & 0x10400L) != 0) {
                if(serviceAddressStreetAddressNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Reads the work order once for every view it feeds. reportedByText is formatted from the
        // resource even when workorder is null, with a null name argument.
        if ((dirtyFlags & 0x11000L) != 0) {
                if (workorder != null) {
                    // read workorder.workType
                    workorderWorkType = workorder.workType;
                    // read workorder.longDescription
                    workorderLongDescription = workorder.longDescription;
                    // read workorder.statusDate
                    workorderStatusDate = workorder.statusDate;
                    // read workorder.reportedByName
                    workorderReportedByName = workorder.reportedByName;
                    // read workorder.description
                    workorderDescription = workorder.description;
                    // read workorder.targStartDate
                    workorderTargStartDate = workorder.targStartDate;
                    // read workorder.status
                    workorderStatus = workorder.status;
                    // read workorder.reportDate
                    workorderReportDate = workorder.reportDate;
                    // read workorder.targCompDate
                    workorderTargCompDate = workorder.targCompDate;
                    // read workorder.lead
                    workorderLead = workorder.lead;
                }

                // read (workorder) != (null)
                workorderNotNull = (workorder) != (null);
                // read (workorder.longDescription) != (null)
                workorderLongDescriptionNotNull = (workorderLongDescription) != (null);
                // read @string/reported_by with workorder.reportedByName
                reportedByText = this.woReportedby.getResources().getString(R.string.reported_by, workorderReportedByName);
                // read (workorder.targStartDate) != (null)
                workorderTargStartDateNotNull = (workorderTargStartDate) != (null);
                // read (workorder.targCompDate) != (null)
                workorderTargCompDateNotNull = (workorderTargCompDate) != (null);
            // Records in the local flags whether the target completion date is present: 0x400000
            // if set, 0x200000 if not.
            if((dirtyFlags & 0x11000L) != 0) {
                if(workorderTargCompDateNotNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // safeUnbox maps null to 0. For example, count 3 gives greater=true and equals=false; null
        // or 0 gives greater=false and equals=true; a negative count leaves both false.
        if ((dirtyFlags & 0x14000L) != 0) {
                // read safeUnbox(worklogCount)
                intWorklogCount = androidx.databinding.ViewDataBinding.safeUnbox(worklogCount);
                // read safeUnbox(worklogCount) > 0
                intWorklogCountGreaterThan0 = (intWorklogCount) > (0);
                // read safeUnbox(worklogCount) == 0
                intWorklogCountEquals0 = (intWorklogCount) == (0);
        }
        // A null reporter leaves email and phone null and reportedByNotNull false, which hides the
        // reporter row.
        if ((dirtyFlags & 0x18000L) != 0) {
                if (reportedBy != null) {
                    // read reportedBy.primaryEmail
                    reportedByPrimaryEmail = reportedBy.getPrimaryEmail();
                    // read reportedBy.primaryPhone
                    reportedByPrimaryPhone = reportedBy.getPrimaryPhone();
                }

                // read (reportedBy) != (null)
                reportedByNotNull = (reportedBy) != (null);
        }
        // Runs only when state is present, so for an address without a state postalCodeNotNull
        // stays false.
        if ((dirtyFlags & 0x40000L) != 0) {
                // read (serviceAddress.postalCode) != (null)
                serviceAddressPostalCodeNotNull = (serviceAddressPostalCode) != (null);
        }
        // Reads the description only when the street address is missing, the one case where it
        // becomes the first line.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (serviceAddress != null) {
                    // read serviceAddress.description
                    serviceAddressDescription = serviceAddress.description;
                }
        }
        // True when either target date exists. For example, a start date with no completion date
        // gives true, so the date row at mboundView14 shows while the end-date views stay hidden.
        if ((dirtyFlags & 0x11000L) != 0) {
                // read (targCompDate != null) || (targStartDate != null)
                workorderHasTargetDates = ((workorderTargCompDateNotNull) ? (true) : (workorderTargStartDateNotNull));
        }
        // Separator flag: state "CA" with postal code null gives false, and state null
        // short-circuits to false. First line: street "12 Main" gives "12 Main"; a null street
        // with description "Depot" gives "Depot".
        if ((dirtyFlags & 0x10400L) != 0) {
                // read (state != null) && (postalCode != null)
                stateNotNullAndPostalCodeNotNull = ((serviceAddressStateNotNull) ? (serviceAddressPostalCodeNotNull) : (false));
                // read streetAddress == null ? description : streetAddress
                serviceAddressLine1 = ((serviceAddressStreetAddressNull) ? (serviceAddressDescription) : (serviceAddressStreetAddress));
        }

        // Forwards failureInfo to the child, which rebinds when executeBindingsOn runs at the end
        // of this pass.
        if ((dirtyFlags & 0x10020L) != 0) {
            this.failureReport.setFailureInfo(failureInfo);
        }
        // All work-order views update together on bit 0x1000 or a full rebind. With a null
        // workorder every value is null, and mboundView1 gets false as its visibility flag.
        if ((dirtyFlags & 0x11000L) != 0) {
            BindingAdaptersKt.bindInvisiblity(this.mboundView1, workorderNotNull, null);
            // Visibility of the date row comes from workorderHasTargetDates, while each date and
            // its label separately follow their own date's null check.
            BindingAdaptersKt.bindInvisiblity(this.mboundView14, workorderHasTargetDates, null);
            BindingAdaptersKt.bindTextOrDefault(this.woAssigneeLaborcode, workorderLead, this.woAssigneeLaborcode.getResources().getString(R.string.unassigned), WhenBlank.ITALIC);
            BindingAdaptersKt.bindTextOrDefault(this.woDescription, workorderDescription, null, null);
            BindingAdaptersKt.bindDateOrDefault(this.woEnddate, workorderTargCompDate, null, null);
            BindingAdaptersKt.bindInvisiblity(this.woEnddate, workorderTargCompDateNotNull, null);
            BindingAdaptersKt.bindInvisiblity(this.woEnddateLabel, workorderTargCompDateNotNull, null);
            BindingAdaptersKt.bindInvisiblity(this.woLongDescriptionButton, workorderLongDescriptionNotNull, null);
            BindingAdaptersKt.bindDateOrDefault(this.woReportDate, workorderReportDate, null, null);
            // The formatted "reported by" string, not the raw name, is passed here with
            // WhenBlank.GONE.
            BindingAdaptersKt.bindTextOrDefault(this.woReportedby, reportedByText, null, WhenBlank.GONE);
            BindingAdaptersKt.bindDateOrDefault(this.woStartdate, workorderTargStartDate, null, null);
            BindingAdaptersKt.bindInvisiblity(this.woStartdate, workorderTargStartDateNotNull, null);
            BindingAdaptersKt.bindInvisiblity(this.woStartdateLabel, workorderTargStartDateNotNull, null);
            BindingAdaptersKt.bindTextOrDefault(this.woStatus, workorderStatus, null, null);
            BindingAdaptersKt.bindDateOrDefault(this.woStatusDate, workorderStatusDate, null, null);
            BindingAdaptersKt.bindTextOrDefault(this.woWorktype, workorderWorkType, this.woWorktype.getResources().getString(R.string.no_work_type), null);
        }
        // Reporter views update on bit 0x8000 or a full rebind; the row and the label both follow
        // reportedByNotNull.
        if ((dirtyFlags & 0x18000L) != 0) {
            BindingAdaptersKt.bindInvisiblity(this.mboundView19, reportedByNotNull, null);
            BindingAdaptersKt.bindInvisiblity(this.woReportLabel, reportedByNotNull, null);
            BindingAdaptersKt.bindTextOrDefault(this.woReportedbyEmail, reportedByPrimaryEmail, null, WhenBlank.GONE);
            BindingAdaptersKt.bindTextOrDefault(this.woReportedbyPhone, reportedByPrimaryPhone, null, WhenBlank.GONE);
        }
        // Each child variable is forwarded only when its own bit or the full-rebind bit is set, so
        // unrelated changes don't reset the child's inputs.
        if ((dirtyFlags & 0x10002L) != 0) {
            this.mboundView36.setAssetClick(assetClick);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            this.mboundView36.setAssetInfo(assetInfo);
        }
        if ((dirtyFlags & 0x10004L) != 0) {
            this.mboundView36.setLocationClick(locationClick);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            this.mboundView36.setLocationInfo(locationInfo);
        }
        // One vm change updates three things: the child's asset-operational flag, the
        // failure-report container and the work-log header.
        if ((dirtyFlags & 0x10008L) != 0) {
            this.mboundView36.setShowAssetOperational(vmShowAssetOperational);
            BindingAdaptersKt.bindInvisiblity(this.mboundView32, vmFailureReportsEnabled, null);
            BindingAdaptersKt.bindInvisiblity(this.workLogs, vmWorkLogsEnabled, null);
        }
        // The address block is shown only when serviceAddress is non-null; its lines take the
        // parts computed above.
        if ((dirtyFlags & 0x10400L) != 0) {
            BindingAdaptersKt.bindInvisiblity(this.mboundView25, serviceAddressNotNull, null);
            // The first line uses the street-or-description value, with the no_address string as
            // default in italic mode.
            BindingAdaptersKt.bindTextOrDefault(this.woServiceAddress1, serviceAddressLine1, this.woServiceAddress1.getResources().getString(R.string.no_address), WhenBlank.ITALIC);
            BindingAdaptersKt.bindTextOrDefault(this.woServiceAddress2, serviceAddressCity, null, WhenBlank.GONE);
            BindingAdaptersKt.bindTextOrDefault(this.woServiceAddress3, serviceAddressState, null, WhenBlank.GONE);
            // The state/postal separator is shown only when both sides are present, as computed in
            // stateNotNullAndPostalCodeNotNull.
            BindingAdaptersKt.bindInvisiblity(this.woServiceAddress3a, stateNotNullAndPostalCodeNotNull, null);
            BindingAdaptersKt.bindTextOrDefault(this.woServiceAddress3b, serviceAddressPostalCode, null, null);
            BindingAdaptersKt.bindTextOrDefault(this.woServiceAddress4, serviceAddressCountry, null, WhenBlank.GONE);
        }
        // Empty text and list take opposite flags for counts of 0 and above; for example, count 0
        // shows mboundView35 and hides worklogList.
        if ((dirtyFlags & 0x14000L) != 0) {
            BindingAdaptersKt.bindInvisiblity(this.mboundView35, intWorklogCountEquals0, null);
            BindingAdaptersKt.bindInvisiblity(this.worklogList, intWorklogCountGreaterThan0, null);
        }
        // Listeners are attached only on a full rebind. The callbacks are final fields, so they
        // never need reattaching; what they call is looked up at click time.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.woAssigneeLayout.setOnClickListener(mCallback87);
            this.woChangePriorityButton.setOnClickListener(mCallback89);
            this.woLongDescriptionButton.setOnClickListener(mCallback90);
            BindingAdaptersKt.bindTextOrDefault(this.woPriority, null, this.woPriority.getResources().getString(R.string.no_priority), WhenBlank.ITALIC);
            // The priority layout and the change-priority button both lead to
            // onChangePriorityClicked.
            this.woPriorityLayout.setOnClickListener(mCallback88);
            this.woStatusLayout.setOnClickListener(mCallback86);
        }
        // The adapter is set on the work-log RecyclerView only when it changes or on a full
        // rebind.
        if ((dirtyFlags & 0x10010L) != 0) {
            this.worklogList.setAdapter(worklogAdapter);
        }
        // The children run after the parent has pushed new variables into them, so they bind with
        // this pass's values.
        executeBindingsOn(mboundView36);
        executeBindingsOn(failureReport);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // changeStatusCallback
        com.vallezo.informer.workmanagement.ui.ChangeStatusClickListener changeStatusCallback = mChangeStatusCallback;
        // changePriorityCallback
        com.vallezo.informer.workmanagement.ui.ChangePriorityClickListener changePriorityCallback = mChangePriorityCallback;
        // assigneeCallback
        com.vallezo.informer.workmanagement.ui.AssigneeClickListener assigneeCallback = mAssigneeCallback;
        // workorder
        com.vallezo.informer.workmanagement.data.notification.model.WorkOrder workorder = mWorkorder;
        // longDescriptionCallback
        com.vallezo.informer.workmanagement.ui.LongDescriptionClickListener longDescriptionCallback = mLongDescriptionCallback;

        // Dispatches a click by the source id fixed in the constructor. Fields are copied to
        // locals first so a setter on another thread cannot swap a callback between the null check
        // and the call. A null callback means the click does nothing; the work order is passed
        // even when it is null.
        if ((sourceId == 1)) {

                    // Source 1 is the long-description button.
                    if ((longDescriptionCallback != null)) {
                    longDescriptionCallback.onLongDescClicked(workorder);
                    }

        }
        else if ((sourceId == 2)) {

                    // Source 2 is the priority layout.
                    if ((changePriorityCallback != null)) {
                    changePriorityCallback.onChangePriorityClicked(workorder);
                    }

        }
        else if ((sourceId == 3)) {

                    // Source 3 is the change-priority button; it reaches the same method as source
                    // 2.
                    if ((changePriorityCallback != null)) {
                    changePriorityCallback.onChangePriorityClicked(workorder);
                    }

        }
        else if ((sourceId == 4)) {

                    // Source 4 is the status layout.
                    if ((changeStatusCallback != null)) {
                    changeStatusCallback.onStatusClicked(workorder);
                    }

        }
        else if ((sourceId == 5)) {

                    // Source 5 is the assignee layout.
                    if ((assigneeCallback != null)) {
                    assigneeCallback.onAssigneeClicked(workorder);
                    }

        }
    }

}
