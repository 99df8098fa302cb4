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
import com.vallezo.informer.workmanagement.ui.TaskPickerAdapter;

/**
 * Data binding class for the fragment_task_picker layout: the task list and its empty text, with
 * the task count and the picker's adapter as variables.
 */
public abstract class FragmentTaskPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tasks;

  @Bindable
  protected Integer mCount;

  @Bindable
  protected TaskPickerAdapter mTaskAdapter;

  protected FragmentTaskPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tasks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasks = tasks;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setTaskAdapter(@Nullable TaskPickerAdapter taskAdapter);

  @Nullable
  public TaskPickerAdapter getTaskAdapter() {
    return mTaskAdapter;
  }

  @NonNull
  public static FragmentTaskPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskPickerBinding>inflateInternal(inflater, R.layout.fragment_task_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskPickerBinding>inflateInternal(inflater, R.layout.fragment_task_picker, null, false, component);
  }

  public static FragmentTaskPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskPickerBinding)bind(component, view, R.layout.fragment_task_picker);
  }
}
