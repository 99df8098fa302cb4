/*
 * Declares the typed binding for the item_hazard_precaution layout. It exposes a TextView for the
 * precaution description and a bindable HazardPrecaution whose setter the concrete subclass
 * supplies. Every static factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_hazard_precaution. The overloads without a component pass DataBindingUtil's
 * default one, and those that take a component are deprecated.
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
import com.vallezo.informer.workmanagement.data.notification.model.HazardPrecaution;

public abstract class ItemHazardPrecautionBinding extends ViewDataBinding {
  /**
   * In the concrete subclass this view is the layout's root itself.
   */
  @NonNull
  public final TextView precautionDescription;

  /**
   * The latest precaution passed to the setter. getPrecaution returns it unchanged, and it stays
   * null until set.
   */
  @Bindable
  protected HazardPrecaution mPrecaution;

  protected ItemHazardPrecautionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView precautionDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.precautionDescription = precautionDescription;
  }

  public abstract void setPrecaution(@Nullable HazardPrecaution precaution);

  @Nullable
  public HazardPrecaution getPrecaution() {
    return mPrecaution;
  }

  /**
   * attachToRoot chooses between adding the row to root and only borrowing root's layout
   * parameters.
   */
  @NonNull
  public static ItemHazardPrecautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHazardPrecautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHazardPrecautionBinding>inflateInternal(inflater, R.layout.item_hazard_precaution, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so the returned view is detached.
   */
  @NonNull
  public static ItemHazardPrecautionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHazardPrecautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHazardPrecautionBinding>inflateInternal(inflater, R.layout.item_hazard_precaution, null, false, component);
  }

  @NonNull
  public static ItemHazardPrecautionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_hazard_precaution.
   */
  @NonNull
  @Deprecated
  public static ItemHazardPrecautionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHazardPrecautionBinding)bind(component, view, R.layout.item_hazard_precaution);
  }
}
