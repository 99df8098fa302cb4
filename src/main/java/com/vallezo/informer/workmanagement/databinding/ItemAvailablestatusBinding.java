/*
 * Declares the binding for the item_availablestatus layout, a ConstraintLayout card holding one
 * text view, plus a bindable status string. Subclasses implement the setter. Each inflate and bind
 * overload ties the result to R.layout.item_availablestatus, and falls back to DataBindingUtil's
 * default component when none is passed.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public abstract class ItemAvailablestatusBinding extends ViewDataBinding {
  /**
   * Both views are final and assigned once by the constructor, from views the subclass passes in.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView rowAvailableStatus;

  /**
   * Backing field for getAvailableStatus. It is written by the subclass's setter.
   */
  @Bindable
  protected String mAvailableStatus;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected ItemAvailablestatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout card, TextView rowAvailableStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.rowAvailableStatus = rowAvailableStatus;
  }

  /**
   * Abstract setter. The implementing class decides how the status reaches rowAvailableStatus.
   */
  public abstract void setAvailableStatus(@Nullable String availableStatus);

  @Nullable
  public String getAvailableStatus() {
    return mAvailableStatus;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may be null.
   */
  @NonNull
  public static ItemAvailablestatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailablestatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvailablestatusBinding>inflateInternal(inflater, R.layout.item_availablestatus, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so no parent layout params are applied.
   */
  @NonNull
  public static ItemAvailablestatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailablestatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvailablestatusBinding>inflateInternal(inflater, R.layout.item_availablestatus, null, false, component);
  }

  /**
   * Binds an already inflated view. The cast assumes it came from item_availablestatus.
   */
  public static ItemAvailablestatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailablestatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAvailablestatusBinding)bind(component, view, R.layout.item_availablestatus);
  }
}
