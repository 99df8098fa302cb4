/*
 * Abstract holder for the item_storeroom row: two text views supplied by a subclass and one
 * bindable Storeroom whose setter the subclass implements. The static inflate overloads end in
 * inflateInternal with R.layout.item_storeroom, with or without a parent, and bind wraps an
 * existing view. Overloads that take no component argument use DataBindingUtil's default
 * component.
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
import com.vallezo.informer.workmanagement.data.catalog.model.Storeroom;

public abstract class ItemStoreroomBinding extends ViewDataBinding {
  @NonNull
  public final TextView storeroomDescription;

  @NonNull
  public final TextView storeroomName;

  /**
   * This may be null; getStoreroom returns whatever the last setStoreroom stored.
   */
  @Bindable
  protected Storeroom mStoreroom;

  protected ItemStoreroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView storeroomDescription, TextView storeroomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeroomDescription = storeroomDescription;
    this.storeroomName = storeroomName;
  }

  public abstract void setStoreroom(@Nullable Storeroom storeroom);

  @Nullable
  public Storeroom getStoreroom() {
    return mStoreroom;
  }

  @NonNull
  public static ItemStoreroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the row is added to root or only takes its layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreroomBinding>inflateInternal(inflater, R.layout.item_storeroom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root itself.
    return ViewDataBinding.<ItemStoreroomBinding>inflateInternal(inflater, R.layout.item_storeroom, null, false, component);
  }

  public static ItemStoreroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreroomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind returns for item_storeroom to this type.
    return (ItemStoreroomBinding)bind(component, view, R.layout.item_storeroom);
  }
}
