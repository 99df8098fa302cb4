/*
 * Binds a labor-timer layout to a LaborTimerViewModel and a finish click listener. The layout has
 * a root linear layout, two text views and two buttons, and the binding follows the androidx data
 * binding dirty-flag scheme. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, then
 * re-reads only the values whose bits are set. The duration and timer info LiveData are observed
 * as local fields 0 and 1 and re-registered whenever the view model changes. Taps on the toggle
 * button return through _internalCallbackOnClick, which calls clickPause on the current view
 * model.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

/**
 * Implements the callback Listener so that the OnClickListener created with source id 1 sends
 * toggle-button taps to _internalCallbackOnClick.
 */
public class FragmentLaborTimerBindingImpl extends FragmentLaborTimerBinding implements com.vallezo.informer.workmanagement.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: this layout includes no other layouts, and every view the binding
     * keeps is found by its binding tag rather than by an id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the root and fills an array of 5 views indexed by binding tag. Slot 0 is
     * the root linear layout, and slots 1 to 4 go to the base class.
     */
    public FragmentLaborTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLaborTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two LiveData cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.elapsedTimeLabel.setTag(null);
        this.finishTimerButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timerLabel.setTag(null);
        this.toggleTimerButton.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns the same
        // binding.
        setRootTag(root);
        // listeners
        mCallback9 = new com.vallezo.informer.workmanagement.generated.callback.OnClickListener(this, 1);
        // Invalidate:
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 appears in every top-level mask that
                // executeBindings tests (0x1b, 0x19, 0x1a, 0x14 and 0x10), so the next pass
                // recomputes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use. Any set bit means a rebind is still
        // due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two it handles, so a caller setting variables
        // generically can tell which ones this layout accepts. A value of the wrong type fails at
        // the cast.
        boolean variableSet = true;
        if (36 == variableId) {
            setClickFinish((android.view.View.OnClickListener) variable);
        }
        else if (162 == variableId) {
            setVm((com.vallezo.informer.workmanagement.ui.LaborTimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only bit 0x4, so the next pass re-attaches the finish button's listener and leaves the
     * other views alone.
     */
    public void setClickFinish(@Nullable android.view.View.OnClickListener ClickFinish) {
        this.mClickFinish = ClickFinish;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8, which is part of 0x19, 0x1a and 0x1b. A new view model therefore makes the
     * next pass re-read both LiveData sources and re-register their observers.
     */
    public void setVm(@Nullable com.vallezo.informer.workmanagement.ui.LaborTimerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the duration
        // LiveData and 1 is the timer info LiveData. Returning true tells the base class a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTimerDuration((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTimerInfo((androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.data.TimerInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTimerDuration(androidx.lifecycle.LiveData<java.lang.String> VmTimerDuration, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1, which the 0x19 mask uses to re-read
        // the duration text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimerInfo(androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.data.TimerInfo> VmTimerInfo, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x2, which the 0x1a mask uses to
        // recompute the label, toggle text and visibility.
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
        // Takes the pending bits and clears them in one locked step. A change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTimerInfoWonum = null;
        com.vallezo.informer.workmanagement.ui.LaborTimerViewModel vm = mVm;
        boolean vmTimerInfoIsPaused = false;
        java.lang.String vmTimerInfoIsPausedToggleTimerButtonAndroidStringResumeToggleTimerButtonAndroidStringPause = null;
        androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.data.TimerInfo> vmTimerInfo = null;
        android.view.View.OnClickListener clickFinish = mClickFinish;
        androidx.lifecycle.LiveData<java.lang.String> vmTimerDuration = null;
        boolean vmTimerInfoIsWorkOrderType = false;
        com.vallezo.informer.workmanagement.data.TimerInfo vmTimerInfoGetValue = null;
        java.lang.String timerLabelAndroidStringWorkOrderTitleVmTimerInfoWonum = null;
        java.lang.String vmTimerDurationGetValue = null;
        java.lang.String timerLabelAndroidStringTaskTitleVmTimerInfoWonum = null;
        java.lang.String vmTimerInfoIsWorkOrderTypeTimerLabelText = null;
        boolean vmTimerInfoGetValueJavaLangObjectNull = false;

        // 0x1b joins every bit that affects either LiveData read: duration, timer info, vm and the
        // full invalidate.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.timerDuration
                        vmTimerDuration = vm.getTimerDuration();
                    }
                    // Runs even when vmTimerDuration is null, so slot 0 always tracks whatever the
                    // current view model supplies.
                    updateLiveDataRegistration(0, vmTimerDuration);


                    if (vmTimerDuration != null) {
                        // read vm.timerDuration.getValue()
                        vmTimerDurationGetValue = vmTimerDuration.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.timerInfo
                        vmTimerInfo = vm.getTimerInfo();
                    }
                    updateLiveDataRegistration(1, vmTimerInfo);


                    if (vmTimerInfo != null) {
                        // read vm.timerInfo.getValue()
                        vmTimerInfoGetValue = vmTimerInfo.getValue();
                    }


                    // With no TimerInfo value, both booleans stay false. The button then gets the
                    // pause string and the label takes the task-title branch, formatted with a
                    // null wonum.
                    if (vmTimerInfoGetValue != null) {
                        // read vm.timerInfo.getValue().isPaused()
                        vmTimerInfoIsPaused = vmTimerInfoGetValue.isPaused();
                        // read vm.timerInfo.getValue().isWorkOrderType()
                        vmTimerInfoIsWorkOrderType = vmTimerInfoGetValue.isWorkOrderType();
                    }
                // These derived bits record which branch of each choice is live: 0x40 resume or
                // 0x20 pause, and 0x100 work-order title or 0x80 task title. They are tested below
                // so that only the chosen title is formatted.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmTimerInfoIsPaused) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmTimerInfoIsWorkOrderType) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read (vm.timerInfo.getValue()) != (null)
                    vmTimerInfoGetValueJavaLangObjectNull = vmTimerInfoGetValue != null;
                        // read vm.timerInfo.getValue().isPaused() ? @string/resume : @string/pause
                        vmTimerInfoIsPausedToggleTimerButtonAndroidStringResumeToggleTimerButtonAndroidStringPause = ((vmTimerInfoIsPaused) ? (toggleTimerButton.getResources().getString(R.string.resume)) : (toggleTimerButton.getResources().getString(R.string.pause)));
                }
        }
        // Bits 0x80 and 0x100 are set only by the branch above, so titles are formatted only when
        // timer info, vm or a full invalidate was dirty.
        if ((dirtyFlags & 0x180L) != 0) {

                if (vmTimerInfoGetValue != null) {
                    // read vm.timerInfo.getValue().getWonum()
                    vmTimerInfoWonum = vmTimerInfoGetValue.getWonum();
                }
                if ((dirtyFlags & 0x100L) != 0) {
                        // read @string/work_order_title
                        timerLabelAndroidStringWorkOrderTitleVmTimerInfoWonum = timerLabel.getResources().getString(R.string.work_order_title, vmTimerInfoWonum);
                }
                if ((dirtyFlags & 0x80L) != 0) {
                        // read @string/task_title
                        timerLabelAndroidStringTaskTitleVmTimerInfoWonum = timerLabel.getResources().getString(R.string.task_title, vmTimerInfoWonum);
                }
        }
        // Example: a TimerInfo with isWorkOrderType true sets 0x100. Only the work_order_title
        // string is then formatted with the wonum, and this line picks it, while the task-title
        // string stays null.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read vm.timerInfo.getValue().isWorkOrderType() ? @string/work_order_title : @string/task_title
                vmTimerInfoIsWorkOrderTypeTimerLabelText = ((vmTimerInfoIsWorkOrderType) ? (timerLabelAndroidStringWorkOrderTitleVmTimerInfoWonum) : (timerLabelAndroidStringTaskTitleVmTimerInfoWonum));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes null text when the view model, its LiveData or the duration value is null;
            // bindTextOrDefault receives null for its default as well.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.elapsedTimeLabel, vmTimerDurationGetValue, (java.lang.String) null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Re-attached when clickFinish or a full invalidate is dirty. A null listener is set
            // as given.
            this.finishTimerButton.setOnClickListener(clickFinish);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Visibility follows whether timer info holds a value. bindInvisiblity gets false when
            // vm, its LiveData or the value is null.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView0, vmTimerInfoGetValueJavaLangObjectNull, null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.timerLabel, vmTimerInfoIsWorkOrderTypeTimerLabelText, (java.lang.String) null, null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.toggleTimerButton, vmTimerInfoIsPausedToggleTimerButtonAndroidStringResumeToggleTimerButtonAndroidStringPause, (java.lang.String) null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the full invalidate sets this listener, since mCallback9 is fixed and resolves
            // the view model at tap time.
            this.toggleTimerButton.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.vallezo.informer.workmanagement.ui.LaborTimerViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local, so the null check and the clickPause call use the same
        // object. A tap with no view model does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.clickPause();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.timerDuration
        flag 1 (0x2L): vm.timerInfo
        flag 2 (0x4L): clickFinish
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.timerInfo.getValue().isPaused() ? @string/resume : @string/pause
        flag 6 (0x40L): vm.timerInfo.getValue().isPaused() ? @string/resume : @string/pause
        flag 7 (0x80L): vm.timerInfo.getValue().isWorkOrderType() ? @string/work_order_title : @string/task_title
        flag 8 (0x100L): vm.timerInfo.getValue().isWorkOrderType() ? @string/work_order_title : @string/task_title
    flag mapping end*/
}
