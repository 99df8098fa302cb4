/*
 * Declares the typed binding for the item_failure_item layout. It has one bindable FailureListItem
 * and no public view fields, so its views are reachable only through the concrete subclass's
 * bindings. The static inflate and bind overloads resolve to ViewDataBinding's inflateInternal or
 * bind with R.layout.item_failure_item. They use DataBindingUtil's default component unless one is
 * passed to a deprecated overload.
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
import com.vallezo.informer.workmanagement.ui.failurereport.FailureListItem;

public abstract class ItemFailureItemBinding extends ViewDataBinding {
  /**
   * The latest item passed to setItem, read back unchanged by getItem; null until set.
   */
  @Bindable
  protected FailureListItem mItem;

  /**
   * Receives no view arguments because the layout exposes none publicly.
   */
  protected ItemFailureItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FailureListItem item);

  @Nullable
  public FailureListItem getItem() {
    return mItem;
  }

  /**
   * attachToRoot true adds the inflated row to root; false only uses root for layout parameters.
   */
  @NonNull
  public static ItemFailureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFailureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFailureItemBinding>inflateInternal(inflater, R.layout.item_failure_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFailureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFailureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFailureItemBinding>inflateInternal(inflater, R.layout.item_failure_item, null, false, component);
  }

  @NonNull
  public static ItemFailureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_failure_item.
   */
  @NonNull
  @Deprecated
  public static ItemFailureItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFailureItemBinding)bind(component, view, R.layout.item_failure_item);
  }
}
