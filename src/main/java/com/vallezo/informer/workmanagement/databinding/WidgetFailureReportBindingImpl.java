/*
 * Binds a FailureReportInfo, a FailureListClickListener and a WorkOrder to a failure report widget
 * of fifteen views: failure class, problem, cause and remedy rows plus a header with an icon. Each
 * setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the same lock, then updates only the views whose inputs
 * changed. Header clicks reach _internalCallbackOnClick through mCallback1, and that method reads
 * the current listener and work order at click time. invalidateAll runs at the end of
 * construction, so the first pass sets every view once.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.R;

/**
 * Implements the click Listener interface so that mCallback1, built with this binding, can hand
 * clicks back here along with its source id.
 */
public class WidgetFailureReportBindingImpl extends WidgetFailureReportBinding implements com.vallezo.informer.workmanagement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the failure_class_layout id to slot 14 so mapBindings can place that view; the
        // constructor passes it as the fourth view argument.
        sViewsWithIds.put(R.id.failure_class_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public WidgetFailureReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, with slot 0 for the root LinearLayout through slot
        // 14. The private constructor casts each slot to a view type, so slot numbers and casts
        // must agree with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WidgetFailureReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in a fixed positional order that is not slot order: slot 9 first, then
        // 8, 10, 14 and so on. Reordering either list puts views in the wrong fields or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears each bound view's tag once mapBindings has placed the view in the array.
        this.causeDescription.setTag(null);
        this.causeLayout.setTag(null);
        this.causeText.setTag(null);
        this.failureClassText.setTag(null);
        this.failureDescription.setTag(null);
        this.failureReportHeader.setTag(null);
        this.failureReportHeaderIcon.setTag(null);
        // The root has no public field; it is held here so its tag can be cleared like the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.problemDescription.setTag(null);
        this.problemLayout.setTag(null);
        this.problemText.setTag(null);
        this.remedyDescription.setTag(null);
        this.remedyLayout.setTag(null);
        this.remedyText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.vallezo.informer.workmanagement.generated.callback.OnClickListener(this, 1);
        // Must come last, so every view field and mCallback1 are assigned before the first rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8 only. That bit is part of the 0x9, 0xa and 0x8 masks
                // in executeBindings, so every view is rebound. The field starts at all ones, but
                // this call from the constructor narrows it to 0x8 before any pass runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet; executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 62, 63 and 170 are the same ids the setters pass to notifyPropertyChanged. An
        // unknown id changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (62 == variableId) {
            setFailureInfo((com.vallezo.informer.workmanagement.data.notification.FailureReportInfo) variable);
        }
        else if (63 == variableId) {
            setFailureListCallback((com.vallezo.informer.workmanagement.ui.FailureListClickListener) variable);
        }
        else if (170 == variableId) {
            setWorkorder((com.vallezo.informer.workmanagement.data.notification.model.WorkOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFailureInfo(@Nullable com.vallezo.informer.workmanagement.data.notification.FailureReportInfo FailureInfo) {
        this.mFailureInfo = FailureInfo;
        synchronized(this) {
            // Bit 0x1 feeds the 0x9 mask, so a new failureInfo rebinds the failure class views and
            // all three code rows, but not the header.
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 62 are told before the rebind is requested; the views themselves change
        // only when executeBindings runs.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setFailureListCallback(@Nullable com.vallezo.informer.workmanagement.ui.FailureListClickListener FailureListCallback) {
        this.mFailureListCallback = FailureListCallback;
        synchronized(this) {
            // Bit 0x2 feeds only the 0xa mask, which updates the header icon. The click path
            // already reads the new callback when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setWorkorder(@Nullable com.vallezo.informer.workmanagement.data.notification.model.WorkOrder Workorder) {
        this.mWorkorder = Workorder;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings, so setting the work order changes no
            // view; only the header click handler reads it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter that runs during this pass
        // sets a bit for the next pass instead.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same objects even
        // if a setter replaces them meanwhile.
        com.vallezo.informer.workmanagement.data.notification.FailureReportInfo failureInfo = mFailureInfo;
        com.vallezo.informer.workmanagement.ui.FailureListClickListener failureListCallback = mFailureListCallback;
        java.lang.String failureDescriptionFailureInfoFailureClassDesc = null;
        java.lang.String problemTextFailureInfoProblemCode = null;
        java.lang.String failureClassTextFailureInfoFailureClass = null;
        java.lang.String remedyDescriptionFailureInfoRemedyDesc = null;
        java.lang.String causeTextFailureInfoCauseCode = null;
        java.lang.String remedyTextFailureInfoRemedyCode = null;
        java.lang.String causeDescriptionFailureInfoCauseDesc = null;
        java.lang.String problemDescriptionFailureInfoProblemDesc = null;
        boolean failureInfoFailureClassDescNotNull = false;
        boolean failureInfoProblemCodeNotNull = false;
        boolean failureInfoCauseCodeNotNull = false;
        boolean failureInfoRemedyCodeNotNull = false;
        boolean failureListCallbackNotNull = false;
        java.lang.String failureClassDescOrFailureClass = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // With a null failureInfo every string stays null and every non-null flag stays
                // false, so each view is bound with null text and a false flag rather than
                // throwing.
                if (failureInfo != null) {
                    // read failureInfo.failureClassDesc
                    failureDescriptionFailureInfoFailureClassDesc = failureInfo.getFailureClassDesc();
                    // read failureInfo.problemCode
                    problemTextFailureInfoProblemCode = failureInfo.getProblemCode();
                    // read failureInfo.failureClass
                    failureClassTextFailureInfoFailureClass = failureInfo.getFailureClass();
                    // read failureInfo.remedyDesc
                    remedyDescriptionFailureInfoRemedyDesc = failureInfo.getRemedyDesc();
                    // read failureInfo.causeCode
                    causeTextFailureInfoCauseCode = failureInfo.getCauseCode();
                    // read failureInfo.remedyCode
                    remedyTextFailureInfoRemedyCode = failureInfo.getRemedyCode();
                    // read failureInfo.causeDesc
                    causeDescriptionFailureInfoCauseDesc = failureInfo.getCauseDesc();
                    // read failureInfo.problemDesc
                    problemDescriptionFailureInfoProblemDesc = failureInfo.getProblemDesc();
                }

                // read failureInfo.failureClassDesc != null
                failureInfoFailureClassDescNotNull = failureDescriptionFailureInfoFailureClassDesc != null;
            // read failureInfo.problemCode != null
            failureInfoProblemCodeNotNull = problemTextFailureInfoProblemCode != null;
            // read failureInfo.causeCode != null
            failureInfoCauseCodeNotNull = causeTextFailureInfoCauseCode != null;
            // read failureInfo.remedyCode != null
            failureInfoRemedyCodeNotNull = remedyTextFailureInfoRemedyCode != null;
            if((dirtyFlags & 0x9L) != 0) {
                if(failureInfoFailureClassDescNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The header icon depends only on whether a callback is present; for example, the flag is
        // false when failureListCallback is null.
        if ((dirtyFlags & 0xaL) != 0) {

                // read failureListCallback != null
                failureListCallbackNotNull = failureListCallback != null;
        }

        // Falls back from failureClassDesc to failureClass. A description "Pump seized" with class
        // "PMP" yields "Pump seized", a null description yields "PMP", and both null yields null.
        if((dirtyFlags & 0x9L) != 0) {

                    // read failureInfo.failureClassDesc != null ? failureInfo.failureClassDesc : failureInfo.failureClass
                    failureClassDescOrFailureClass = ((failureInfoFailureClassDescNotNull) ? (failureDescriptionFailureInfoFailureClassDesc) : (failureClassTextFailureInfoFailureClass));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Cause, problem and remedy rows follow one pattern. The code's non-null test drives
            // bindInvisiblity on the row layout, the code goes to the row's text view, and the
            // description is passed with WhenBlank.GONE.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.causeDescription, causeDescriptionFailureInfoCauseDesc, (java.lang.String) null, com.vallezo.informer.workmanagement.binding.WhenBlank.GONE);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.causeLayout, failureInfoCauseCodeNotNull, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.causeText, causeTextFailureInfoCauseCode, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.failureClassText, failureClassTextFailureInfoFailureClass, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            // failureClassText receives both the class text and, as its flag, whether
            // failureClassDesc is non-null.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.failureClassText, failureInfoFailureClassDescNotNull, (java.lang.Boolean) null);
            // The only view given a default: the R.string.none text is passed with
            // WhenBlank.ITALIC, and it is read again from resources on every pass that rebinds
            // failureInfo.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.failureDescription, failureClassDescOrFailureClass, this.failureDescription.getResources().getString(R.string.none), com.vallezo.informer.workmanagement.binding.WhenBlank.ITALIC);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.problemDescription, problemDescriptionFailureInfoProblemDesc, (java.lang.String) null, com.vallezo.informer.workmanagement.binding.WhenBlank.GONE);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.problemLayout, failureInfoProblemCodeNotNull, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.problemText, problemTextFailureInfoProblemCode, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.remedyDescription, remedyDescriptionFailureInfoRemedyDesc, (java.lang.String) null, com.vallezo.informer.workmanagement.binding.WhenBlank.GONE);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.remedyLayout, failureInfoRemedyCodeNotNull, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.remedyText, remedyTextFailureInfoRemedyCode, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidate, since mCallback1 never changes after
            // construction.
            this.failureReportHeader.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.failureReportHeaderIcon, failureListCallbackNotNull, (java.lang.Boolean) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // failureListCallback
        com.vallezo.informer.workmanagement.ui.FailureListClickListener failureListCallback = mFailureListCallback;
        // failureListCallback != null
        boolean failureListCallbackNotNull = false;
        // workorder
        com.vallezo.informer.workmanagement.data.notification.model.WorkOrder workorder = mWorkorder;



        // sourceId is not checked, because mCallback1 with id 1 is the only callback built.
        failureListCallbackNotNull = (failureListCallback) != (null);
        if (failureListCallbackNotNull) {


            // Passes the work order as last set, which may be null.
            failureListCallback.onFailureListClicked(workorder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): failureInfo
        flag 1 (0x2L): failureListCallback
        flag 2 (0x4L): workorder
        flag 3 (0x8L): null
        flag 4 (0x10L): failureInfo.failureClassDesc != null ? failureInfo.failureClassDesc : failureInfo.failureClass
        flag 5 (0x20L): failureInfo.failureClassDesc != null ? failureInfo.failureClassDesc : failureInfo.failureClass
    flag mapping end*/
}
