/*
 * Declares the binding for the fragment_change_priority layout. It holds the inflated toolbar and
 * three bindable values: a work order, a priority list adapter and a count. Their setters are
 * abstract, so a subclass stores each value, marks it dirty and rebinds. Callers get an instance
 * through an inflate or bind overload. Each overload ends in the data binding library with this
 * layout's resource id and, unless one is passed, the default binding component.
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

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder;
import com.vallezo.informer.workmanagement.ui.PriorityListAdapter;

@SuppressWarnings("unchecked")
public abstract class FragmentChangePriorityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated view tree, so it stays non-null for the life of
   * the binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected WorkOrder mWorkOrder;

  @Bindable
  protected PriorityListAdapter mPriorityAdapter;

  /**
   * Held as a boxed Integer, so it is null until a count is set.
   */
  @Bindable
  protected Integer mCount;

  /**
   * The local field count goes straight to the base class; toolbar is the view already found in
   * the inflated tree.
   */
  protected FragmentChangePriorityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setWorkOrder(@Nullable WorkOrder workOrder);

  @Nullable
  public WorkOrder getWorkOrder() {
    return mWorkOrder;
  }

  public abstract void setPriorityAdapter(@Nullable PriorityListAdapter priorityAdapter);

  @Nullable
  public PriorityListAdapter getPriorityAdapter() {
    return mPriorityAdapter;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static FragmentChangePriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePriorityBinding>inflateInternal(inflater, R.layout.fragment_change_priority, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere.
   */
  @NonNull
  public static FragmentChangePriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePriorityBinding>inflateInternal(inflater, R.layout.fragment_change_priority, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_change_priority instead of inflating a new one.
   */
  public static FragmentChangePriorityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePriorityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePriorityBinding)bind(component, view, R.layout.fragment_change_priority);
  }
}
