/*
 * Base binding for the row_location_action layout. It keeps a single bindable AssetLocationAction,
 * which the subclass updates in setItem. Unlike the other row bindings, it exposes no public view
 * fields. The static inflate methods build a binding from R.layout.row_location_action, and the
 * bind methods attach one to an existing view, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import com.vallezo.informer.workmanagement.ui.AssetLocationAction;

public abstract class RowLocationActionBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setItem; it is null until that is called.
   */
  @Bindable
  protected AssetLocationAction mItem;

  /**
   * Takes only the component, the root and the local field count, because there are no view fields
   * to assign.
   */
  protected RowLocationActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AssetLocationAction item);

  @Nullable
  public AssetLocationAction getItem() {
    return mItem;
  }

  @NonNull
  public static RowLocationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLocationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLocationActionBinding>inflateInternal(inflater, R.layout.row_location_action, root, attachToRoot, component);
  }

  @NonNull
  public static RowLocationActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLocationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowLocationActionBinding>inflateInternal(inflater, R.layout.row_location_action, null, false, component);
  }

  /**
   * view must be the root of an inflated row_location_action layout, because the result is cast to
   * this type.
   */
  public static RowLocationActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLocationActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowLocationActionBinding)bind(component, view, R.layout.row_location_action);
  }
}
