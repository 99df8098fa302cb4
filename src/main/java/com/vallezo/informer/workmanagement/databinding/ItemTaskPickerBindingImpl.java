/*
 * Binds one row of the task picker. A Task fills the description, label and sequence views,
 * selected drives an ImageView, and a tap on the row forwards the current task to taskClicked.
 * Each setter stores a value, ORs a bit into mDirtyFlags and requests a rebind; executeBindings
 * takes and clears the bits and refreshes only the views whose mask matches. Nothing is observed,
 * so changes made inside a Task after it is set appear only when setTask or invalidateAll runs
 * again.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTaskPickerBindingImpl extends ItemTaskPickerBinding implements com.vallezo.informer.workmanagement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, mapBindings locates all five views by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Carries source id 1; the single click handler below does not read the id.
     */
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Starts all-ones, so bindings count as pending until the constructor's invalidateAll. The
     * bits are: 0x1 callbacks, 0x4 task, 0x8 selected, and 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;
    public ItemTaskPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTaskPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]

            , (android.widget.TextView) bindings[3]


            , (android.widget.TextView) bindings[2]

            );





        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView4 = (android.widget.ImageView) bindings[4];
        // Clears the tag that mapBindings used to locate each bound view.
        this.mboundView4.setTag(null);

        this.rowTaskDescription.setTag(null);


        this.rowTaskId.setTag(null);



        this.rowTaskSequence.setTag(null);



        setRootTag(root);
        // listeners
        mCallback8 = new com.vallezo.informer.workmanagement.generated.callback.OnClickListener(this, 1);
        // Sets 0x10, which every refresh mask includes, so the first pass attaches the click
        // listener and fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its setter; any other id returns false.
        boolean variableSet = true;
        if (21 == variableId) {
            setCallbacks((com.vallezo.informer.workmanagement.ui.TaskClickCallbacks) variable);
        }
        else if (134 == variableId) {
            setSimpleList((java.lang.Boolean) variable);
        }
        else if (151 == variableId) {
            setTask((com.vallezo.informer.workmanagement.data.notification.model.Task) variable);
        }
        else if (128 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallbacks(@Nullable com.vallezo.informer.workmanagement.ui.TaskClickCallbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // 0x1 is in no refresh mask, since the click handler reads mCallbacks when the row is
            // tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setSimpleList(@Nullable java.lang.Boolean SimpleList) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mSimpleList = SimpleList;
    }
    public void setTask(@Nullable com.vallezo.informer.workmanagement.data.notification.model.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Example: after setSelected(true) the flags are 0x8; 0x8 & 0x18 is nonzero and 0x8 &
            // 0x14 is zero, so only mboundView4 is refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are observed, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the setters' lock, so changes made during the
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.ui.TaskClickCallbacks callbacks = mCallbacks;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        java.lang.Integer task4234Sequence = null;
        java.lang.String description = null;
        boolean taskSequence42TaskSequence = false;
        java.lang.String taskSequence42TaskSequenceAndroidStringRowTaskSequenceRowTaskSequenceAndroidStringEmptyString = null;
        java.lang.Boolean selected = mSelected;
        java.lang.Integer task4234TaskId = null;
        com.vallezo.informer.workmanagement.data.notification.model.Task task = mTask;
        java.lang.String task4234TaskIdRowTaskIdAndroidStringTaskLabelTaskTaskIdToString = null;
        java.lang.String task4234TaskIdToString = null;


        // 0x14 means task or full refresh. A null task leaves all strings null and the sequence
        // flag false.
        if ((dirtyFlags & 0x14L) != 0) {



                if (task != null) {
                    task4234Sequence = task.sequence;
                    description = task.description;
                    task4234TaskId = task.taskId;
                }


                taskSequence42TaskSequence = (task4234Sequence) != (null);

                taskSequence42TaskSequenceAndroidStringRowTaskSequenceRowTaskSequenceAndroidStringEmptyString = ((task4234Sequence)!=null? (task4234Sequence.toString()):null);

                task4234TaskIdToString = ((task4234TaskId)!=null? (task4234TaskId.toString()):null);

                // Formats task_label with the id text. For example, taskId 7 passes "7", and a
                // null id passes null.
                task4234TaskIdRowTaskIdAndroidStringTaskLabelTaskTaskIdToString = rowTaskId.getResources().getString(com.vallezo.informer.workmanagement.R.string.task_label, task4234TaskIdToString);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }








        // The click listener is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxSelected, (java.lang.Boolean)null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowTaskDescription, description, (java.lang.String)null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowTaskId, task4234TaskIdRowTaskIdAndroidStringTaskLabelTaskTaskIdToString, (java.lang.String)null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowTaskSequence, taskSequence42TaskSequenceAndroidStringRowTaskSequenceRowTaskSequenceAndroidStringEmptyString, (java.lang.String)null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
            // rowTaskSequence gets its text and also goes to bindInvisiblity with whether the
            // sequence is non-null.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.rowTaskSequence, taskSequence42TaskSequence, (java.lang.Boolean)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        // task
        com.vallezo.informer.workmanagement.data.notification.model.Task task = mTask;
        // callbacks
        com.vallezo.informer.workmanagement.ui.TaskClickCallbacks callbacks = mCallbacks;


        // Passes mTask as it stands at tap time, possibly null; nothing happens when no callbacks
        // are set.
        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {




            callbacks.taskClicked(task);
        }
    }
}
