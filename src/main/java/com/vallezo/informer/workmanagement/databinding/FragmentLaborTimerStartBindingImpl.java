/*
 * Binds the labor-timer start screen's views to three variables: a ready flag, a task picker
 * adapter and a timer type. Each setter stores its value, sets one bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the object lock and updates
 * only the views whose bits are set. invalidateAll sets a fourth bit that every update block
 * tests, so the first pass after construction writes all views.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.R;

public class FragmentLaborTimerStartBindingImpl extends FragmentLaborTimerStartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills: slots 4 to 7 are found by id
     * here, while slots 0 to 3 hold the root and the views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.start_timer_label, 4);
        sViewsWithIds.put(R.id.timer_for_tasks, 5);
        sViewsWithIds.put(R.id.timer_for_workorder, 6);
        sViewsWithIds.put(R.id.cancel_button, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * RecyclerView at slot 2 that receives the adapter; the parent has no public field for it.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    /**
     * mapBindings walks root and returns 8 slots, indexes 0 to 7, which the private constructor
     * unpacks.
     */
    public FragmentLaborTimerStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLaborTimerStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes local field count 0, so no observable fields are watched. The slot order given
        // here must match the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views, once the array is
        // filled.
        this.okButton.setTag(null);
        this.taskPickerHolder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone is enough, because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unknown id returns false and stores
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (121 == variableId) {
            setReady((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.vallezo.informer.workmanagement.ui.TaskPickerAdapter) variable);
        }
        else if (155 == variableId) {
            setTimerType((com.vallezo.informer.workmanagement.ui.TimerType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReady(@Nullable java.lang.Boolean ready) {
        this.mReady = ready;
        synchronized(this) {
            // Bit 0x1 marks ready. The lock keeps this OR from racing the read-and-clear in
            // executeBindings, so a change made during a pass stays set for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.vallezo.informer.workmanagement.ui.TaskPickerAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Bit 0x2 selects only the RecyclerView adapter update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTimerType(@Nullable com.vallezo.informer.workmanagement.ui.TimerType timerType) {
        this.mTimerType = timerType;
        synchronized(this) {
            // Bit 0x4 selects only the picker-holder update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together means a setter that runs after this point queues
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean ready = mReady;
        com.vallezo.informer.workmanagement.ui.TaskPickerAdapter adapter = mAdapter;
        com.vallezo.informer.workmanagement.ui.TimerType timerType = mTimerType;
        boolean androidxDatabindingViewDataBindingSafeUnboxReady = false;
        boolean timerTypeTimerTypeTASK = false;

        // Mask 0x9 is ready or invalidate-all. safeUnbox turns a null ready into false, so the OK
        // button stays disabled until ready is set true.
        if ((dirtyFlags & 0x9L) != 0) {


                    androidxDatabindingViewDataBindingSafeUnboxReady = androidx.databinding.ViewDataBinding.safeUnbox(ready);
        }
        // Mask 0xc is timerType or invalidate-all, and the enum identity check gives false for
        // null. Example: after only setTimerType(TASK) the flags are 0x4, so this block and the
        // holder update run while the ready and adapter blocks are skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read timerType == TimerType.TASK
                    timerTypeTimerTypeTASK = (timerType) == (com.vallezo.informer.workmanagement.ui.TimerType.TASK);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.okButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxReady);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the TASK result and a null third argument to bindInvisiblity for the picker
            // holder.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.taskPickerHolder, timerTypeTimerTypeTASK, (java.lang.Boolean) null);
        }
        // Mask 0xa is adapter or invalidate-all; a null adapter is passed to setAdapter unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ready
        flag 1 (0x2L): adapter
        flag 2 (0x4L): timerType
        flag 3 (0x8L): null
    flag mapping end*/
}
