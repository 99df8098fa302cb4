/*
 * Declares what a titled time widget binding exposes: a timeTitle and a value text view, plus two
 * bindable inputs, a String title and a Joda-Time DateTime. Both inputs are set through abstract
 * setters and read back by getters. Static factories either inflate widget_time or bind a view
 * that is already inflated.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

import org.joda.time.DateTime;

public abstract class WidgetTimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeTitle;
    @NonNull
    public final TextView value;
    @Bindable
    protected String mTitle;
    /**
     * Holds a Joda-Time DateTime rather than a java.time type, and null is allowed.
     */
    @Bindable
    protected DateTime mDatetime;

    /**
     * timeTitle must be passed before value, because the two views are assigned by position.
     */
    protected WidgetTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView timeTitle
        , TextView value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeTitle = timeTitle;
        this.value = value;
    }
    public abstract void setTitle(@Nullable String title);
    /**
     * Returns the stored title without reading the timeTitle view.
     */
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setDatetime(@Nullable DateTime datetime);
    @Nullable
    public DateTime getDatetime() {
        return mDatetime;
    }
    @NonNull
    public static WidgetTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetTimeBinding>inflateInternal(inflater, R.layout.widget_time, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WidgetTimeBinding>inflateInternal(inflater, R.layout.widget_time, null, false, component);
    }
    @NonNull
    public static WidgetTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WidgetTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for view against widget_time and casts it to this type.
        return (WidgetTimeBinding)bind(component, view, R.layout.widget_time);
    }
}
