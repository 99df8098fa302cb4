/*
 * Fills the finish layout's title and its start, finish and duration text views from a
 * LaborTimerViewModel, using the same dirty-flag scheme. setVm and the two LiveData observers only
 * set bits, and executeBindings later reads them once and updates only the affected views. The
 * final-info LiveData feeds the three time views through the Joda date-time and duration adapters.
 * The timer info LiveData picks a work-order or task title, which is then wrapped in the
 * save-transaction prompt. The three buttons are found by id and handed to the base class with
 * nothing bound to them.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public class FragmentLaborTimerFinishBindingImpl extends FragmentLaborTimerFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The buttons have ids but no bound expressions. They are mapped by id into slots 5 to 7,
        // after the root and the four tagged text views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.save_button, 5);
        sViewsWithIds.put(R.id.discard_button, 6);
        sViewsWithIds.put(R.id.cancel_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentLaborTimerFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count: five tagged views plus the three buttons mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLaborTimerFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 6 and 5 go to cancel, discard and save, matching the id table in the static
        // block.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Invalidate:
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidate flag. The 0xf, 0xd and 0xe masks all contain it,
                // so the next pass recomputes every view.
                mDirtyFlags = 0x8L;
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
        // Only the view model id 162 is accepted; any other id returns false, and a wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (162 == variableId) {
            setVm((com.vallezo.informer.workmanagement.ui.LaborTimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.vallezo.informer.workmanagement.ui.LaborTimerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads both LiveData sources
            // and moves both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the final-info LiveData and slot 1 is the timer info LiveData, as registered
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFinalInfoLiveData((androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.ui.FinalTimerInfo>) object, fieldId);
            case 1 :
                return onChangeVmTimerInfo((androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.data.TimerInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFinalInfoLiveData(androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.ui.FinalTimerInfo> VmFinalInfoLiveData, int fieldId) {
        // Sets bit 0x1, which the 0xd mask uses to refresh the start, finish and duration views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimerInfo(androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.data.TimerInfo> VmTimerInfo, int fieldId) {
        // Sets bit 0x2, which the 0xe mask uses to rebuild the title prompt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so changes that arrive mid-pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timerInfoIsWorkOrderTypeTitle = null;
        java.lang.String vmTimerInfoWonum = null;
        java.lang.String taskTitle = null;
        boolean timerInfoIsWorkOrderType = false;
        java.lang.String workOrderTitle = null;
        org.joda.time.DateTime vmFinalInfoLiveDataGetValueStartTime = null;
        androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.data.TimerInfo> vmTimerInfo = null;
        org.joda.time.Duration vmFinalInfoLiveDataGetValueDuration = null;
        com.vallezo.informer.workmanagement.ui.LaborTimerViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.ui.FinalTimerInfo> vmFinalInfoLiveData = null;
        com.vallezo.informer.workmanagement.data.TimerInfo vmTimerInfoGetValue = null;
        org.joda.time.DateTime vmFinalInfoLiveDataGetValueFinishTime = null;
        com.vallezo.informer.workmanagement.ui.FinalTimerInfo vmFinalInfoLiveDataGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.finalInfoLiveData
                        vmFinalInfoLiveData = vm.getFinalInfoLiveData();
                    }
                    // Runs even when the LiveData is null, so slot 0 always follows the current
                    // view model.
                    updateLiveDataRegistration(0, vmFinalInfoLiveData);


                    if (vmFinalInfoLiveData != null) {
                        // read vm.finalInfoLiveData.getValue()
                        vmFinalInfoLiveDataGetValue = vmFinalInfoLiveData.getValue();
                    }


                    // A null FinalTimerInfo leaves start, finish and duration null, and those
                    // nulls are passed straight to the adapters below.
                    if (vmFinalInfoLiveDataGetValue != null) {
                        // read vm.finalInfoLiveData.getValue().getFinishTime()
                        vmFinalInfoLiveDataGetValueFinishTime = vmFinalInfoLiveDataGetValue.getFinishTime();
                        // read vm.finalInfoLiveData.getValue().getDuration()
                        vmFinalInfoLiveDataGetValueDuration = vmFinalInfoLiveDataGetValue.getDuration();
                        // read vm.finalInfoLiveData.getValue().getStartTime()
                        vmFinalInfoLiveDataGetValueStartTime = vmFinalInfoLiveDataGetValue.getStartTime();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.timerInfo
                        vmTimerInfo = vm.getTimerInfo();
                    }
                    updateLiveDataRegistration(1, vmTimerInfo);


                    if (vmTimerInfo != null) {
                        // read vm.timerInfo.getValue()
                        vmTimerInfoGetValue = vmTimerInfo.getValue();
                    }


                    if (vmTimerInfoGetValue != null) {
                        // read vm.timerInfo.getValue().isWorkOrderType()
                        timerInfoIsWorkOrderType = vmTimerInfoGetValue.isWorkOrderType();
                    }
                // 0x20 marks the work-order title branch and 0x10 the task title branch. Only the
                // marked string is formatted in the next block.
                if((dirtyFlags & 0xeL) != 0) {
                    if(timerInfoIsWorkOrderType) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Without a TimerInfo value the wonum stays null, and the chosen title is
                // formatted with null.
                if (vmTimerInfoGetValue != null) {
                    // read vm.timerInfo.getValue().getWonum()
                    vmTimerInfoWonum = vmTimerInfoGetValue.getWonum();
                }
                if ((dirtyFlags & 0x10L) != 0) {
                        // read @string/task_title
                        taskTitle = mboundView1.getResources().getString(R.string.task_title, vmTimerInfoWonum);
                }
                if ((dirtyFlags & 0x20L) != 0) {
                        // read @string/work_order_title
                        workOrderTitle = mboundView1.getResources().getString(R.string.work_order_title, vmTimerInfoWonum);
                }
        }
        java.lang.String vmSaveLaborTransactionForTimerInfoIsWorkOrderTypeTitle;
        // Example: a work-order TimerInfo sets 0x20. workOrderTitle is formatted with the wonum,
        // chosen here, then wrapped by save_labor_transaction_for. The local is assigned and used
        // only inside this branch.
        if ((dirtyFlags & 0xeL) != 0) {
                // read vm.timerInfo.getValue().isWorkOrderType() ? @string/work_order_title : @string/task_title
                timerInfoIsWorkOrderTypeTitle = ((timerInfoIsWorkOrderType) ? (workOrderTitle) : (taskTitle));
                // read @string/save_labor_transaction_for
                vmSaveLaborTransactionForTimerInfoIsWorkOrderTypeTitle = mboundView1.getResources().getString(R.string.save_labor_transaction_for, timerInfoIsWorkOrderTypeTitle);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.mboundView1, vmSaveLaborTransactionForTimerInfoIsWorkOrderTypeTitle, (java.lang.String) null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Start and finish go through bindJodaDateTimeOrDefault with a null default. The
            // duration adapter receives false as its last argument.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindJodaDateTimeOrDefault(this.mboundView2, vmFinalInfoLiveDataGetValueStartTime, (java.lang.String) null, null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindJodaDateTimeOrDefault(this.mboundView3, vmFinalInfoLiveDataGetValueFinishTime, (java.lang.String) null, null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindDurationToTextView(this.mboundView4, vmFinalInfoLiveDataGetValueDuration, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.finalInfoLiveData
        flag 1 (0x2L): vm.timerInfo
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.timerInfo.getValue().isWorkOrderType() ? @string/work_order_title : @string/task_title
        flag 5 (0x20L): vm.timerInfo.getValue().isWorkOrderType() ? @string/work_order_title : @string/task_title
    flag mapping end*/
}
