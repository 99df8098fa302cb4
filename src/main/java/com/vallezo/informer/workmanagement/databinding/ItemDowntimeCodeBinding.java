/*
 * Declares the typed binding for the item_downtime_code layout. It exposes one TextView for the
 * code value and one bindable DowntimeCode whose setter the concrete subclass implements. All
 * static factories end in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_downtime_code. The overloads without a component argument supply DataBindingUtil's
 * default component, and the ones that take one are deprecated.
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
import com.vallezo.informer.workmanagement.ui.DowntimeCode;

public abstract class ItemDowntimeCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowDowntimeCodeValue;

  /**
   * The last DowntimeCode given to the setter, returned as-is by getDowntimeCode; null until set.
   */
  @Bindable
  protected DowntimeCode mDowntimeCode;

  protected ItemDowntimeCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowDowntimeCodeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowDowntimeCodeValue = rowDowntimeCodeValue;
  }

  public abstract void setDowntimeCode(@Nullable DowntimeCode downtimeCode);

  @Nullable
  public DowntimeCode getDowntimeCode() {
    return mDowntimeCode;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root or only takes its layout
   * parameters from it.
   */
  @NonNull
  public static ItemDowntimeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDowntimeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDowntimeCodeBinding>inflateInternal(inflater, R.layout.item_downtime_code, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is returned detached.
   */
  @NonNull
  public static ItemDowntimeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDowntimeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDowntimeCodeBinding>inflateInternal(inflater, R.layout.item_downtime_code, null, false, component);
  }

  @NonNull
  public static ItemDowntimeCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_downtime_code.
   */
  @NonNull
  @Deprecated
  public static ItemDowntimeCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDowntimeCodeBinding)bind(component, view, R.layout.item_downtime_code);
  }
}
