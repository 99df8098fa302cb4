/*
 * Shows a nullable Joda DateTime and a nullable title string in two TextViews under a
 * RelativeLayout root, applying changes later rather than at once. Each setter stores its value,
 * sets a dirty bit under the instance lock and requests a rebind. executeBindings takes and clears
 * the bits, then updates only the views whose inputs changed. Bit 0x1 tracks the datetime, 0x2 the
 * title and 0x4 a full refresh, which both views react to.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WidgetTimeBindingImpl extends WidgetTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the bits to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views from the inflated tree: the root at index 0 and the two TextViews at 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTitle.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending datetime or title bits are replaced by 0x4,
                // which both view checks in executeBindings also match.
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
        // Returns false for any other id; a value of the wrong type for id 49 or 156 fails the
        // cast with ClassCastException.
        if (49 == variableId) {
            setDatetime((org.joda.time.DateTime) variable);
        }
        else if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDatetime(@Nullable org.joda.time.DateTime Datetime) {
        this.mDatetime = Datetime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the bits in one locked step, so a setter that runs meanwhile sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.joda.time.DateTime datetime = mDatetime;
        java.lang.String title = mTitle;
        // 0x6 matches a title change or a full refresh: after setDatetime alone the bits are 0x1,
        // 0x1 & 0x6 is 0, and the title view is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.timeTitle, title, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The datetime view falls back to the select_time string shown in italics, whereas the
            // title is bound with no default and no blank style.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindJodaTimeOrDefault(this.value, datetime, this.value.getResources().getString(com.vallezo.informer.workmanagement.R.string.select_time), com.vallezo.informer.workmanagement.binding.WhenBlank.ITALIC);
        }
    }
}
// flag mapping
//    flag 0 (0x1L): datetime
//    flag 1 (0x2L): title
//    flag 2 (0x4L): null
//flag mapping end
