/*
 * Declares the work-log list binding. It exposes the RecyclerView and holds the adapter and count
 * that the subclass binds into views. The static methods inflate layout fragment_workloglist or
 * attach to an existing view, and each falls back to the default component when none is given.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.WorkLogListAdapter;

public abstract class FragmentWorkloglistBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView workOrders;
    /**
     * Both bindable fields start null and are written only by the subclass setters; the getters
     * return them unchanged.
     */
    @Bindable
    protected WorkLogListAdapter mWorklogAdapter;
    @Bindable
    protected Integer mWorklogCount;
    /**
     * _localFieldCount tells the base class how many observed slots to track; the subclass passes
     * 0.
     */
    protected FragmentWorkloglistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView workOrders) {
        super(_bindingComponent, _root, _localFieldCount);
        this.workOrders = workOrders;
    }
    /**
     * The subclass implementation stores the value, marks a dirty bit and requests a rebind.
     */
    public abstract void setWorklogAdapter(@Nullable WorkLogListAdapter WorklogAdapter);
    @Nullable
    public WorkLogListAdapter getWorklogAdapter() {
        return mWorklogAdapter;
    }
    public abstract void setWorklogCount(@Nullable Integer WorklogCount);
    @Nullable
    public Integer getWorklogCount() {
        return mWorklogCount;
    }
    @NonNull
    public static FragmentWorkloglistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil.getDefaultComponent() to the deprecated overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWorkloglistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWorkloglistBinding>inflateInternal(inflater, R.layout.fragment_workloglist, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWorkloglistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWorkloglistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWorkloglistBinding>inflateInternal(inflater, R.layout.fragment_workloglist, null, false, component);
    }
    @NonNull
    public static FragmentWorkloglistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWorkloglistBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view against layout fragment_workloglist and casts it to
        // this type.
        return (FragmentWorkloglistBinding)bind(component, view, R.layout.fragment_workloglist);
    }
}
