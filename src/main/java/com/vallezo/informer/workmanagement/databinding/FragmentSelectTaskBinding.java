/*
 * Exposes the task-selection screen's layout as a typed binding: a RecyclerView named tasks, a
 * Toolbar, and two bindable variables, a TaskPickerAdapter and a nullable Integer count. The
 * inflate and bind overloads all target fragment_select_task, and the overloads without a
 * component argument fill in DataBindingUtil's default. The setters are abstract and implemented
 * by a subclass that records the value and schedules a rebind. The getters just return the stored
 * fields, which are null before the first set.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.TaskPickerAdapter;

public abstract class FragmentSelectTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tasks;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected TaskPickerAdapter mTaskAdapter;

  /**
   * Boxed Integer, so a caller may pass null; the subclass's binding code treats null like 0.
   */
  @Bindable
  protected Integer mCount;

  protected FragmentSelectTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tasks, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasks = tasks;
    this.toolbar = toolbar;
  }

  public abstract void setTaskAdapter(@Nullable TaskPickerAdapter taskAdapter);

  @Nullable
  public TaskPickerAdapter getTaskAdapter() {
    return mTaskAdapter;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @NonNull
  public static FragmentSelectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the inflater use that parent for layout
    // parameters without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectTaskBinding>inflateInternal(inflater, R.layout.fragment_select_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectTaskBinding>inflateInternal(inflater, R.layout.fragment_select_task, null, false, component);
  }

  public static FragmentSelectTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectTaskBinding)bind(component, view, R.layout.fragment_select_task);
  }
}
