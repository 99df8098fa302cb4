/*
 * Holds the safety item adapter and item count for the safety links list layout, and offers static
 * factories that inflate that layout or bind an existing view to it. No view fields are exposed,
 * so the adapter and count reach the views only through the abstract setters, which the subclass
 * implements. Factories without a component argument forward DataBindingUtil.getDefaultComponent()
 * to the overload that passes R.layout.fragment_safety_links_list to the data binding library.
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

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.SafetyItemListAdapter;

public abstract class FragmentSafetyLinksListBinding extends ViewDataBinding {

    @Bindable
    protected SafetyItemListAdapter mSafetyItemAdapter;

    @Bindable
    protected Integer mCount;

  protected FragmentSafetyLinksListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSafetyItemAdapter(@Nullable SafetyItemListAdapter safetyItemAdapter);

  @Nullable
  public SafetyItemListAdapter getSafetyItemAdapter() {
    return mSafetyItemAdapter;
  }

  /**
   * Changing the count through this setter is what makes the subclass recompute its sign flags;
   * assigning mCount directly would not schedule a rebind.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @NonNull
  public static FragmentSafetyLinksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_safety_links_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSafetyLinksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSafetyLinksListBinding>inflateInternal(inflater, R.layout.fragment_safety_links_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSafetyLinksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_safety_links_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSafetyLinksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSafetyLinksListBinding>inflateInternal(inflater, R.layout.fragment_safety_links_list, null, false, component);
  }

  @NonNull
  public static FragmentSafetyLinksListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSafetyLinksListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for fragment_safety_links_list; a view from another layout makes the
    // cast fail.
    return (FragmentSafetyLinksListBinding)bind(component, view, R.layout.fragment_safety_links_list);
  }
}
