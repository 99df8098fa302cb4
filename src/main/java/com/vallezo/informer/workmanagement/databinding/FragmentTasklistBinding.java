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
import com.vallezo.informer.workmanagement.ui.TaskListAdapter;

/**
 * Base binding for fragment_tasklist. It exposes the workOrders RecyclerView and the count and
 * taskAdapter variables; FragmentTasklistBindingImpl applies them to the views.
 */
public abstract class FragmentTasklistBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView workOrders;
    @Bindable
    protected Integer mCount;
    @Bindable
    protected TaskListAdapter mTaskAdapter;

    protected FragmentTasklistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView workOrders) {
        super(_bindingComponent, _root, _localFieldCount);
        this.workOrders = workOrders;
    }

    public abstract void setCount(@Nullable Integer count);
    @Nullable
    public Integer getCount() {
        return mCount;
    }
    public abstract void setTaskAdapter(@Nullable TaskListAdapter taskAdapter);
    @Nullable
    public TaskListAdapter getTaskAdapter() {
        return mTaskAdapter;
    }
    @NonNull
    public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTasklistBinding>inflateInternal(inflater, R.layout.fragment_tasklist, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTasklistBinding>inflateInternal(inflater, R.layout.fragment_tasklist, null, false, component);
    }
    @NonNull
    public static FragmentTasklistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTasklistBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTasklistBinding)bind(component, view, R.layout.fragment_tasklist);
    }
}
