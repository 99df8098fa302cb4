/*
 * Abstract holder for the item_storeroom_item row: two text views supplied by a subclass and one
 * bindable StoreroomItem whose setter the subclass implements. The static inflate overloads end in
 * inflateInternal with R.layout.item_storeroom_item, with or without a parent, and bind wraps a
 * view that is already inflated. Overloads without a component argument use DataBindingUtil's
 * default component.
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
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomItem;

public abstract class ItemStoreroomItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemName;

  /**
   * This may be null; getItem returns whatever the last setItem stored.
   */
  @Bindable
  protected StoreroomItem mItem;

  protected ItemStoreroomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDescription, TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDescription = itemDescription;
    this.itemName = itemName;
  }

  public abstract void setItem(@Nullable StoreroomItem item);

  @Nullable
  public StoreroomItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStoreroomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the row is added to root or only takes its layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreroomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreroomItemBinding>inflateInternal(inflater, R.layout.item_storeroom_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreroomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreroomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root itself.
    return ViewDataBinding.<ItemStoreroomItemBinding>inflateInternal(inflater, R.layout.item_storeroom_item, null, false, component);
  }

  public static ItemStoreroomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreroomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind returns for item_storeroom_item to this type.
    return (ItemStoreroomItemBinding)bind(component, view, R.layout.item_storeroom_item);
  }
}
