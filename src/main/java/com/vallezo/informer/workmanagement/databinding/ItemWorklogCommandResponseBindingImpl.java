/*
 * Binds one WorkLogCommandResponse to a row of creator, date and description views. setWorkLog
 * stores the object and sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the mask under the object's lock, reads the three values
 * through getters and passes them to the BindingAdaptersKt text and date helpers. The row binds no
 * click listener and no visibility flags.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWorklogCommandResponseBindingImpl extends ItemWorklogCommandResponseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemWorklogCommandResponseBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root ConstraintLayout (also workOrderSummaryLayout),
        // and 1 to 3 are the description, date and creator views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWorklogCommandResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rowWorklogCreatedby.setTag(null);
        this.rowWorklogDate.setTag(null);
        this.rowWorklogDescription.setTag(null);
        this.workOrderSummaryLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass with 0x2, so the views are bound with null values even if
        // setWorkLog is never called.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 165 is handled, and its value is cast to WorkLogCommandResponse; other ids
        // return false.
        if (165 == variableId) {
            setWorkLog((com.vallezo.informer.workmanagement.data.catalog.model.WorkLogCommandResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Uses OR, so a pending 0x2 survives. For example, when called right after construction the
     * mask becomes 0x3 and both tests in executeBindings pass.
     */
    public void setWorkLog(@Nullable com.vallezo.informer.workmanagement.data.catalog.model.WorkLogCommandResponse WorkLog) {
        this.mWorkLog = WorkLog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The mask is zeroed inside the lock, so a setWorkLog call that arrives during a pass leaves
     * 0x1 set and schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workLogDescription = null;
        java.lang.String workLogCreateby = null;
        java.util.Date workLogCreatedate = null;
        com.vallezo.informer.workmanagement.data.catalog.model.WorkLogCommandResponse workLog = mWorkLog;

        // A null work log leaves all three values null, and those nulls are what the helpers
        // receive.
        if ((dirtyFlags & 0x3L) != 0) {



                if (workLog != null) {
                    // read workLog.description
                    workLogDescription = workLog.getDescription();
                    // read workLog.createby
                    workLogCreateby = workLog.getCreateby();
                    // read workLog.createdate
                    workLogCreatedate = workLog.getCreatedate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowWorklogCreatedby, workLogCreateby, (java.lang.String) ((java.lang.String) (null)), (com.vallezo.informer.workmanagement.binding.WhenBlank) ((com.vallezo.informer.workmanagement.binding.WhenBlank) (null)));
            // The Date goes to the date helper as it is; as for the text views, the default and
            // WhenBlank arguments are null.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindDateOrDefault(this.rowWorklogDate, workLogCreatedate, (java.lang.String) (null), (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowWorklogDescription, workLogDescription, (java.lang.String) (null), (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workLog
        flag 1 (0x2L): null
    flag mapping end*/
}
