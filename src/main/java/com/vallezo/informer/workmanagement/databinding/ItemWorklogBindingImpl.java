/*
 * Binds one WorkLog row and sends taps on its root layout to a WorkLogClickCallbacks. In the
 * shared mDirtyFlags, setCallbacks sets bit 0x1, setWorkLog sets 0x2 and invalidateAll sets 0x4.
 * executeBindings refreshes the text and indicator views when 0x2 or 0x4 is set, and attaches the
 * click listener only on 0x4. The listener is built once in the constructor. On a tap it calls
 * _internalCallbackOnClick, which reads the callbacks and work log current at that moment.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWorklogBindingImpl extends ItemWorklogBinding implements com.vallezo.informer.workmanagement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings fills 5 slots: 0 is the root ConstraintLayout (also workOrderSummaryLayout), 1
     * to 3 are the description, date and creator TextViews, and 4 is the ImageView.
     */
    public ItemWorklogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWorklogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rowWorklogCreatedby.setTag(null);
        this.rowWorklogDate.setTag(null);
        this.rowWorklogDescription.setTag(null);
        this.rowWorklogLongdescriptionIndicator.setTag(null);
        this.workOrderSummaryLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.vallezo.informer.workmanagement.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback10 is assigned, so the first pass, which sees 0x4, attaches a
        // listener that is not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 21 selects the callbacks and id 165 the work log; any other id returns false.
        if (21 == variableId) {
            setCallbacks((com.vallezo.informer.workmanagement.ui.WorkLogClickCallbacks) variable);
        }
        else if (165 == variableId) {
            setWorkLog((com.vallezo.informer.workmanagement.data.notification.model.WorkLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which neither test in executeBindings checks: a mask of 0x1 gives 0x1 &
     * 0x6 = 0 and 0x1 & 0x4 = 0, so no view changes. The new value still takes effect because taps
     * read mCallbacks directly.
     */
    public void setCallbacks(@Nullable com.vallezo.informer.workmanagement.ui.WorkLogClickCallbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * ORs in 0x2, so a pending 0x4 from construction survives and the mask becomes 0x6.
     */
    public void setWorkLog(@Nullable com.vallezo.informer.workmanagement.data.notification.model.WorkLog WorkLog) {
        this.mWorkLog = WorkLog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.ui.WorkLogClickCallbacks callbacks = mCallbacks;
        com.vallezo.informer.workmanagement.data.notification.model.WorkLog workLog = mWorkLog;
        java.lang.String workLogLongDescription = null;
        java.util.Date workLogCreateDate = null;
        java.lang.String workLogDescription = null;
        boolean workLogLongDescription1 = false;
        java.lang.String workLogCreateBy = null;

        // A new work log or a full invalidate reads all four fields. A null work log leaves them
        // null and the indicator flag false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (workLog != null) {
                    // read workLog.createDate
                    workLogCreateDate = workLog.createDate;
                    // read workLog.description
                    workLogDescription = workLog.description;
                    // read workLog.longDescription
                    workLogLongDescription = workLog.longDescription;
                    // read workLog.createBy
                    workLogCreateBy = workLog.createBy;
                }


                // read workLog.longDescription != null
                workLogLongDescription1 = (workLogLongDescription) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowWorklogCreatedby, workLogCreateBy, (java.lang.String) ((java.lang.String) (null)), (com.vallezo.informer.workmanagement.binding.WhenBlank) ((com.vallezo.informer.workmanagement.binding.WhenBlank) (null)));
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindDateOrDefault(this.rowWorklogDate, workLogCreateDate, (java.lang.String) (null), (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowWorklogDescription, workLogDescription, (java.lang.String) (null), (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            // The indicator receives whether longDescription is non-null, so an empty string
            // counts as present.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.rowWorklogLongdescriptionIndicator, workLogLongDescription1, (java.lang.Boolean) null);
        }
        // The listener is attached only on a full invalidate. It holds no copy of the callbacks,
        // so it never needs reattaching.
        if ((dirtyFlags & 0x4L) != 0) {

            this.workOrderSummaryLayout.setOnClickListener(mCallback10);
        }
    }
    /**
     * sourceId is not checked. With null callbacks the tap is ignored, while a null work log is
     * still passed to onRowClicked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callbacks
        com.vallezo.informer.workmanagement.ui.WorkLogClickCallbacks callbacks = mCallbacks;
        // workLog
        com.vallezo.informer.workmanagement.data.notification.model.WorkLog workLog = mWorkLog;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;



        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {



            callbacks.onRowClicked(workLog);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callbacks
        flag 1 (0x2L): workLog
        flag 2 (0x4L): null
    flag mapping end*/
}
