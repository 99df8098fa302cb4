/*
 * Exposes the priority-selection screen's layout as a typed binding: a RecyclerView field named
 * locationRecycler, a Toolbar, and three bindable variables (a PriorityListAdapter, a nullable
 * Integer count and a subtitle String). Every inflate and bind overload resolves to the
 * fragment_select_priority layout, and the ones without a component argument pass
 * DataBindingUtil's default component. A subclass implements the abstract setters, storing each
 * value in its protected field and scheduling a rebind. The getters return those fields unchanged,
 * and each is null until set.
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
import com.vallezo.informer.workmanagement.ui.PriorityListAdapter;

public abstract class FragmentSelectPriorityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView locationRecycler;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PriorityListAdapter mAdapter;

  /**
   * Boxed so that it can be null; how a null count is shown is decided in the subclass's binding
   * code.
   */
  @Bindable
  protected Integer mPriorityCount;

  @Bindable
  protected String mSubtitle;

  protected FragmentSelectPriorityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView locationRecycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationRecycler = locationRecycler;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable PriorityListAdapter adapter);

  @Nullable
  public PriorityListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPriorityCount(@Nullable Integer priorityCount);

  @Nullable
  public Integer getPriorityCount() {
    return mPriorityCount;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static FragmentSelectPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; when a parent is given, it
    // also supplies layout parameters.
    return ViewDataBinding.<FragmentSelectPriorityBinding>inflateInternal(inflater, R.layout.fragment_select_priority, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentSelectPriorityBinding>inflateInternal(inflater, R.layout.fragment_select_priority, null, false, component);
  }

  public static FragmentSelectPriorityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPriorityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectPriorityBinding)bind(component, view, R.layout.fragment_select_priority);
  }
}
