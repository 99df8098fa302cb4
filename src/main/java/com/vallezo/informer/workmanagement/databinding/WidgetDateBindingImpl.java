/*
 * Implements WidgetDateBinding. It maps the three widget_date views (a RelativeLayout root plus
 * the title and value TextViews) and records in mDirtyFlags which of its two variables changed. On
 * executeBindings it passes the date to value and the title to dateTitle through the
 * BindingAdaptersKt helpers. Each setter marks its own bit and requests a rebind; invalidateAll
 * marks a third bit that refreshes both views.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.R;

public class WidgetDateBindingImpl extends WidgetDateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone; the 3-slot array holds
        // slot 0 the root, slot 1 dateTitle and slot 2 value.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WidgetDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.dateTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 datetime, 0x2 title, 0x4 full refresh. 0x4 is in both masks checked
                // by executeBindings, so both views are rebound.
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

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 49 and 156 select the two setters; any other id returns false and changes nothing.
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

    @Override
    public void setDatetime(@Nullable org.joda.time.DateTime Datetime) {
        this.mDatetime = Datetime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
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
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs during this pass marks
        // its bit again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.joda.time.DateTime datetime = mDatetime;
        java.lang.String title = mTitle;

        // 0x5 is the datetime bit plus the full-refresh bit. Example: after only setDatetime the
        // flags are 0x1, so this branch runs and the title branch (0x6) is skipped. The datetime
        // may be null; the select_date string and WhenBlank.ITALIC are passed along with it.
        if ((dirtyFlags & 0x5L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindJodaDateOrDefault(this.value, datetime, this.value.getResources().getString(R.string.select_date), com.vallezo.informer.workmanagement.binding.WhenBlank.ITALIC);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title is bound with null for both the extra text argument and the WhenBlank
            // mode.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.dateTitle, title, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
