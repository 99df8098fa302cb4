/*
 * Binds one task row. A Task fills the description, label, sequence and long-description views,
 * and a TaskStatusChange feeds the memo EditText in both directions. Two click listeners forward
 * taps to TaskClickCallbacks. Each setter stores its variable, ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits and refreshes only the
 * views whose mask matches. The status change is also observed, so its field notifications reach
 * onFieldChange and set bits the same way. Text typed into memo flows back through
 * memoandroidTextAttrChanged into the status change, and clicks read mTask and mCallbacks at the
 * moment of the tap.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.R;

public class ItemTaskBindingImpl extends ItemTaskBinding implements com.vallezo.informer.workmanagement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 6, 7 and 8 are located by resource id rather than by binding tag, and mapBindings
        // places them at those indices of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row_task_status, 6);
        sViewsWithIds.put(R.id.memo_layout, 7);
        sViewsWithIds.put(R.id.memo_title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listeners carrying source ids 2 and 1; _internalCallbackOnClick switches on that id to
     * choose which callback method runs.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener memoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when memo's text changes and copies the current text into the status change through
        // setMemo. With no status change set, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of statuschange.memo
            //         is statuschange.setMemo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(memo);
            // statuschange != null
            boolean statuschangeJavaLangObjectNull = false;
            // statuschange
            com.vallezo.informer.workmanagement.ui.WODetailViewModel.TaskStatusChange statuschange = mStatuschange;



            statuschangeJavaLangObjectNull = (statuschange) != (null);
            if (statuschangeJavaLangObjectNull) {




                statuschange.setMemo(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x20. The bits are: 0x1 status change replaced or changed as a
     * whole, 0x4 callbacks, 0x8 task, 0x10 status-change field id 100, and 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;
    public ItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 9 views, indexed as used below; the private
        // constructor casts them into the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed slots; slot 0 holds the status change registered in
        // setStatuschange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]


            , (android.widget.TextView) bindings[1]





            , (android.widget.TextView) bindings[4]


            , (android.widget.ImageView) bindings[2]

            , (android.widget.TextView) bindings[3]

            , (android.widget.ImageView) bindings[6]
            );





        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);

        this.memo.setTag(null);


        this.rowTaskDescription.setTag(null);


        this.rowTaskId.setTag(null);


        this.rowTaskLongdescription.setTag(null);





        this.rowTaskSequence.setTag(null);



        // Stores this binding on the root view, so the binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallback19 = new com.vallezo.informer.workmanagement.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.vallezo.informer.workmanagement.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x20 bit, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs. 0x20 is part of every refresh mask (0x31, 0x28 and the
        // listener block), so that bit alone redraws everything.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its matching setter; any other id returns false and leaves the
        // binding untouched.
        boolean variableSet = true;
        if (154 == variableId) {
            setTaskconfig((com.vallezo.informer.workmanagement.config.TaskConfiguration) variable);
        }
        else if (21 == variableId) {
            setCallbacks((com.vallezo.informer.workmanagement.ui.TaskClickCallbacks) variable);
        }
        else if (143 == variableId) {
            setStatuschange((com.vallezo.informer.workmanagement.ui.WODetailViewModel.TaskStatusChange) variable);
        }
        else if (151 == variableId) {
            setTask((com.vallezo.informer.workmanagement.data.notification.model.Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskconfig(@Nullable com.vallezo.informer.workmanagement.config.TaskConfiguration Taskconfig) {
        // Only stores the value: no dirty bit is raised and no rebind is requested.
        this.mTaskconfig = Taskconfig;
    }
    public void setCallbacks(@Nullable com.vallezo.informer.workmanagement.ui.TaskClickCallbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // The 0x4 bit is in no refresh mask, because clicks read mCallbacks at tap time. The
            // rebind still runs, but this change alone updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setStatuschange(@Nullable com.vallezo.informer.workmanagement.ui.WODetailViewModel.TaskStatusChange Statuschange) {
        // Moves change observation in slot 0 from the previous status change to this one before
        // storing it, so onFieldChange hears only from the current object.
        updateRegistration(0, Statuschange);
        this.mStatuschange = Statuschange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    public void setTask(@Nullable com.vallezo.informer.workmanagement.data.notification.model.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            // Example: with only 0x8 set, 0x8 & 0x28 is nonzero and 0x8 & 0x31 is zero, so the
            // task views refresh and memo is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStatuschange((com.vallezo.informer.workmanagement.ui.WODetailViewModel.TaskStatusChange) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatuschange(com.vallezo.informer.workmanagement.ui.WODetailViewModel.TaskStatusChange Statuschange, int fieldId) {
        // Field id 0 is treated like replacing the whole object (bit 0x1), and field id 100 sets
        // 0x10; both bits fall in the 0x31 memo mask. Any other field id changes nothing and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the same lock the setters use. A change
        // made during this pass then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one set of values even if
        // a setter runs meanwhile.
        com.vallezo.informer.workmanagement.ui.TaskClickCallbacks callbacks = mCallbacks;
        java.lang.String task4234LongDescription = null;
        boolean taskSequence42TaskSequence = false;
        com.vallezo.informer.workmanagement.ui.WODetailViewModel.TaskStatusChange statuschange = mStatuschange;
        java.lang.Integer task4234Sequence = null;
        java.lang.String statuschangeMemo = null;
        com.vallezo.informer.workmanagement.data.notification.model.Task task = mTask;
        java.lang.String description = null;
        boolean taskLongDescription42TaskLongDescription = false;
        java.lang.String taskSequence42TaskSequenceAndroidStringRowTaskSequenceRowTaskSequenceAndroidStringEmptyString = null;
        java.lang.String task4234TaskIdRowTaskIdAndroidStringTaskLabelTaskTaskIdToString = null;
        java.lang.String task4234TaskIdToString = null;
        java.lang.Integer task4234TaskId = null;

        // 0x31 covers a full refresh, a new status change and field 100. A null status change
        // leaves statuschangeMemo null.
        if ((dirtyFlags & 0x31L) != 0) {
                if (statuschange != null) {
                    statuschangeMemo = statuschange.getMemo();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // A null task leaves every derived string null and both visibility flags false.
                if (task != null) {
                    task4234LongDescription = task.longDescription;
                    task4234Sequence = task.sequence;
                    description = task.description;
                    task4234TaskId = task.taskId;
                }


                taskLongDescription42TaskLongDescription = (task4234LongDescription) != (null);

                // Example: sequence 3 gives a true flag and the text "3"; a null sequence gives
                // false and null.
                taskSequence42TaskSequence = (task4234Sequence) != (null);

                taskSequence42TaskSequenceAndroidStringRowTaskSequenceRowTaskSequenceAndroidStringEmptyString = ((task4234Sequence)!=null? (task4234Sequence.toString()):null);

                task4234TaskIdToString = ((task4234TaskId)!=null? (task4234TaskId.toString()):null);

                // Formats the task_label string resource with the id text as its argument. For
                // example, taskId 42 passes "42", and a null id passes null.
                task4234TaskIdRowTaskIdAndroidStringTaskLabelTaskTaskIdToString = rowTaskId.getResources().getString(com.vallezo.informer.workmanagement.R.string.task_label, task4234TaskIdToString);
        }




        // The listeners and the text watcher are attached only on a full refresh, which the
        // constructor triggers; later variable changes do not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback18);
            // Only the inverse listener is passed and the three watcher callbacks are null, so
            // each text edit in memo reaches memoandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.memo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, memoandroidTextAttrChanged);

            this.rowTaskLongdescription.setOnClickListener(mCallback19);
        }



        if ((dirtyFlags & 0x31L) != 0) {

            // The two null arguments pass no default text and no WhenBlank value to
            // bindTextOrDefault.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.memo, statuschangeMemo, (java.lang.String)null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowTaskDescription, description, (java.lang.String)null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowTaskId, task4234TaskIdRowTaskIdAndroidStringTaskLabelTaskTaskIdToString, (java.lang.String)null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
            // rowTaskLongdescription and rowTaskSequence each go to bindInvisiblity with whether
            // their source value is non-null.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.rowTaskLongdescription, taskLongDescription42TaskLongDescription, (java.lang.Boolean)null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowTaskSequence, taskSequence42TaskSequenceAndroidStringRowTaskSequenceRowTaskSequenceAndroidStringEmptyString, (java.lang.String)null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.rowTaskSequence, taskSequence42TaskSequence, (java.lang.Boolean)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the root row and calls taskClicked; id 2 is rowTaskLongdescription and
        // calls taskLongDescriptionClicked. Both pass mTask as it is at tap time, which may be
        // null, and do nothing when no callbacks are set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;
                // task
                com.vallezo.informer.workmanagement.data.notification.model.Task task = mTask;
                // callbacks
                com.vallezo.informer.workmanagement.ui.TaskClickCallbacks callbacks = mCallbacks;


                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.taskClicked(task);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;
                // task
                com.vallezo.informer.workmanagement.data.notification.model.Task task = mTask;
                // callbacks
                com.vallezo.informer.workmanagement.ui.TaskClickCallbacks callbacks = mCallbacks;


                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.taskLongDescriptionClicked(task);
                }
                break;
            }
        }
    }
}
