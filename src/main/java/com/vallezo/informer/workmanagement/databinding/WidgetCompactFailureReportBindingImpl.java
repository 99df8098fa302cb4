/*
 * Binds a FailureReportInfo onto a compact failure-report layout built from four included
 * attribute rows (failure class, problem, cause, remedy), a wcfr_title TextView and a clickable
 * FrameLayout. Each setter stores its variable, sets its bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes a snapshot of those bits, clears them and
 * pushes only the affected values. Each row receives a content string, a show flag that is true
 * exactly when that string is non-null, and a label from string resources. The rows are child
 * bindings, so invalidation, pending checks, the lifecycle owner and execution are all forwarded
 * to each of them.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetCompactFailureReportBindingImpl extends WidgetCompactFailureReportBinding  {

    /**
     * Slot table for 7 views: slot 0 is the ConstraintLayout root, which includes
     * compact_attribute_row four times as slots 2 to 5. Slot 1 is the FrameLayout and slot 6 is
     * the wcfr_title view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"compact_attribute_row", "compact_attribute_row", "compact_attribute_row", "compact_attribute_row"},
            new int[] {2, 3, 4, 5},
            new int[] {com.vallezo.informer.workmanagement.R.layout.compact_attribute_row,
                com.vallezo.informer.workmanagement.R.layout.compact_attribute_row,
                com.vallezo.informer.workmanagement.R.layout.compact_attribute_row,
                com.vallezo.informer.workmanagement.R.layout.compact_attribute_row});
        // Maps the wcfr_title id to slot 6 so that mapBindings places that view there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallezo.informer.workmanagement.R.id.wcfr_title, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public WidgetCompactFailureReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 7-element array indexed by slot; the included rows arrive as
        // CompactAttributeRowBinding objects, and the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetCompactFailureReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one for each included row, matching localFieldId 0 to 3 in
        // onFieldChange. The rows are passed in slot order 4, 2, 3, 5, followed by the slot 6
        // TextView.
        super(bindingComponent, root, 4
            , (com.vallezo.informer.workmanagement.databinding.CompactAttributeRowBinding) bindings[4]
            , (com.vallezo.informer.workmanagement.databinding.CompactAttributeRowBinding) bindings[2]
            , (com.vallezo.informer.workmanagement.databinding.CompactAttributeRowBinding) bindings[3]
            , (com.vallezo.informer.workmanagement.databinding.CompactAttributeRowBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped into the array; setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit. invalidateAll replaces them with 0x80,
        // and the first executeBindings still takes every branch because 0x80 is inside the 0xc0
        // and 0x90 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit: it alone triggers the label branch. Bit map: 0x1
                // failureClass, 0x2 problem, 0x4 cause, 0x8 remedy, 0x10 clickFailureReport, 0x40
                // failureInfo.
                mDirtyFlags = 0x80L;
        }
        // Each row is reset too, so its own bindings are redone on the next pass.
        failureClass.invalidateAll();
        problem.invalidateAll();
        cause.invalidateAll();
        remedy.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's bits under the lock first, then each child row in turn; one pending
     * source is enough to return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (failureClass.hasPendingBindings()) {
            return true;
        }
        if (problem.hasPendingBindings()) {
            return true;
        }
        if (cause.hasPendingBindings()) {
            return true;
        }
        if (remedy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 35, 63 and 62 map to the three setters below. Any other id changes nothing and
        // returns false, so the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        if (35 == variableId) {
            setClickFailureReport((android.view.View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setFailureListCallback((com.vallezo.informer.workmanagement.ui.FailureListClickListener) variable);
        }
        else if (62 == variableId) {
            setFailureInfo((com.vallezo.informer.workmanagement.data.notification.FailureReportInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x10 and requests a rebind. executeBindings attaches it to
     * the slot 1 FrameLayout whenever 0x10 or 0x80 is set.
     */
    @Override
    public void setClickFailureReport(@Nullable android.view.View.OnClickListener ClickFailureReport) {
        this.mClickFailureReport = ClickFailureReport;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Only stores the callback. It sets no dirty bit, sends no property notification and requests
     * no rebind, and executeBindings never reads mFailureListCallback, so setting it leaves the
     * views as they are.
     */
    @Override
    public void setFailureListCallback(@Nullable com.vallezo.informer.workmanagement.ui.FailureListClickListener FailureListCallback) {
        this.mFailureListCallback = FailureListCallback;
    }
    /**
     * Marks bit 0x40, which falls inside the 0xc0 mask, so the next pass recomputes every row's
     * content and show flag. A null value is accepted and sets all four show flags to false.
     */
    @Override
    public void setFailureInfo(@Nullable com.vallezo.informer.workmanagement.data.notification.FailureReportInfo FailureInfo) {
        this.mFailureInfo = FailureInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Passes the owner down to each row so the child bindings are tied to the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        failureClass.setLifecycleOwner(lifecycleOwner);
        problem.setLifecycleOwner(lifecycleOwner);
        cause.setLifecycleOwner(lifecycleOwner);
        remedy.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by localFieldId to the handler for failureClass, problem, cause or remedy; any
     * other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFailureClass((com.vallezo.informer.workmanagement.databinding.CompactAttributeRowBinding) object, fieldId);
            case 1 :
                return onChangeProblem((com.vallezo.informer.workmanagement.databinding.CompactAttributeRowBinding) object, fieldId);
            case 2 :
                return onChangeCause((com.vallezo.informer.workmanagement.databinding.CompactAttributeRowBinding) object, fieldId);
            case 3 :
                return onChangeRemedy((com.vallezo.informer.workmanagement.databinding.CompactAttributeRowBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeFailureClass(com.vallezo.informer.workmanagement.databinding.CompactAttributeRowBinding FailureClass, int fieldId) {
        // Marks bit 0x1 and reports a change only for fieldId 0; any other field id of the row
        // returns false and leaves the flags alone. The three handlers below follow the same rule
        // with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProblem(com.vallezo.informer.workmanagement.databinding.CompactAttributeRowBinding Problem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCause(com.vallezo.informer.workmanagement.databinding.CompactAttributeRowBinding Cause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemedy(com.vallezo.informer.workmanagement.databinding.CompactAttributeRowBinding Remedy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setter that runs during this pass sets its
        // bit again, so its change is picked up by a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFailureInfoProblemDesc = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFailureInfoRemedyDesc = null;
        // The listener and failure info are read once into locals, and every branch below uses
        // these copies.
        android.view.View.OnClickListener clickFailureReport = mClickFailureReport;
        com.vallezo.informer.workmanagement.data.notification.FailureReportInfo failureInfo = mFailureInfo;
        boolean androidxDatabindingViewDataBindingSafeUnboxFailureInfoCauseDescJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFailureInfoProblemDescJavaLangObjectNull = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFailureInfoCauseDesc = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFailureInfoRemedyDescJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFailureInfoIsProblemShow = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFailureInfoIsCauseShow = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFailureInfoFailureClassDesc = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFailureInfoIsFailureClassShow = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFailureInfoFailureClassDescJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFailureInfoIsRemedyShow0 = false;

        // 0xc0 covers a new failureInfo (0x40) or a full refresh (0x80). With a null failureInfo
        // every description stays null and every show flag stays false. Example: causeDesc "Worn
        // seal" with the other three null gives the cause row content "Worn seal" and show true,
        // and the other rows content null and show false.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (failureInfo != null) {
                // read failureInfo.remedyDesc
                androidxDatabindingViewDataBindingSafeUnboxFailureInfoRemedyDesc = failureInfo.getRemedyDesc();
                // read failureInfo.causeDesc
                androidxDatabindingViewDataBindingSafeUnboxFailureInfoCauseDesc = failureInfo.getCauseDesc();
                // read failureInfo.failureClassDesc
                androidxDatabindingViewDataBindingSafeUnboxFailureInfoFailureClassDesc = failureInfo.getFailureClassDesc();
                // read failureInfo.problemDesc
                androidxDatabindingViewDataBindingSafeUnboxFailureInfoProblemDesc = failureInfo.getProblemDesc();
            }


            // read failureInfo.remedyDesc != null
            androidxDatabindingViewDataBindingSafeUnboxFailureInfoRemedyDescJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxFailureInfoRemedyDesc) != (null);
            // read failureInfo.causeDesc != null
            androidxDatabindingViewDataBindingSafeUnboxFailureInfoCauseDescJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxFailureInfoCauseDesc) != (null);
            // read failureInfo.failureClassDesc != null
            androidxDatabindingViewDataBindingSafeUnboxFailureInfoFailureClassDescJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxFailureInfoFailureClassDesc) != (null);
            // read failureInfo.problemDesc != null
            androidxDatabindingViewDataBindingSafeUnboxFailureInfoProblemDescJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxFailureInfoProblemDesc) != (null);


                // read failureInfo.remedyDesc != null ? true : false
                androidxDatabindingViewDataBindingSafeUnboxFailureInfoIsRemedyShow0 = ((androidxDatabindingViewDataBindingSafeUnboxFailureInfoRemedyDescJavaLangObjectNull) ? (true) : (false));
                // read failureInfo.causeDesc != null ? true : false
                androidxDatabindingViewDataBindingSafeUnboxFailureInfoIsCauseShow = ((androidxDatabindingViewDataBindingSafeUnboxFailureInfoCauseDescJavaLangObjectNull) ? (true) : (false));
                // read failureInfo.failureClassDesc != null ? true : false
                androidxDatabindingViewDataBindingSafeUnboxFailureInfoIsFailureClassShow = ((androidxDatabindingViewDataBindingSafeUnboxFailureInfoFailureClassDescJavaLangObjectNull) ? (true) : (false));
                // read failureInfo.problemDesc != null ? true : false
                androidxDatabindingViewDataBindingSafeUnboxFailureInfoIsProblemShow = ((androidxDatabindingViewDataBindingSafeUnboxFailureInfoProblemDescJavaLangObjectNull) ? (true) : (false));
        }

        // Hands the computed content and show flag to each row. The rows apply them to their own
        // views when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.cause.setContent(androidxDatabindingViewDataBindingSafeUnboxFailureInfoCauseDesc);
            this.cause.setShow(androidxDatabindingViewDataBindingSafeUnboxFailureInfoIsCauseShow);
            this.failureClass.setContent(androidxDatabindingViewDataBindingSafeUnboxFailureInfoFailureClassDesc);
            this.failureClass.setShow(androidxDatabindingViewDataBindingSafeUnboxFailureInfoIsFailureClassShow);
            this.problem.setContent(androidxDatabindingViewDataBindingSafeUnboxFailureInfoProblemDesc);
            this.problem.setShow(androidxDatabindingViewDataBindingSafeUnboxFailureInfoIsProblemShow);
            this.remedy.setContent(androidxDatabindingViewDataBindingSafeUnboxFailureInfoRemedyDesc);
            this.remedy.setShow(androidxDatabindingViewDataBindingSafeUnboxFailureInfoIsRemedyShow0);
        }
        // Labels come from fixed string resources, so they are set only on a full refresh (0x80),
        // not on every failureInfo change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cause.setLabel(getRoot().getResources().getString(com.vallezo.informer.workmanagement.R.string.cause));
            this.failureClass.setLabel(getRoot().getResources().getString(com.vallezo.informer.workmanagement.R.string.failure_class));
            this.problem.setLabel(getRoot().getResources().getString(com.vallezo.informer.workmanagement.R.string.problem));
            this.remedy.setLabel(getRoot().getResources().getString(com.vallezo.informer.workmanagement.R.string.remedy));
        }
        // 0x90 is the listener bit 0x10 plus the full-refresh bit; a null listener is passed to
        // the FrameLayout as is.
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView1.setOnClickListener(clickFailureReport);
        }
        // Runs each row's pending bindings in this same pass, so the content, show and label
        // values set above reach the row views before this method returns.
        executeBindingsOn(failureClass);
        executeBindingsOn(problem);
        executeBindingsOn(cause);
        executeBindingsOn(remedy);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x80. Every
     * write and the read in executeBindings happen under this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
