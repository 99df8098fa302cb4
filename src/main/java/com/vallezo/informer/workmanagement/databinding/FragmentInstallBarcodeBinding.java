/*
 * Declares the view holder for the install-barcode layout: a header and a message TextView plus
 * yes and no Buttons, with static factories that inflate or bind that layout. It has no bindable
 * variables. A concrete subclass fills the view fields, and every factory overload resolves
 * through ViewDataBinding for R.layout.fragment_install_barcode.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public abstract class FragmentInstallBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button noButton;

  @NonNull
  public final Button yesButton;

  /**
   * The subclass passes in the views after mapping them, and the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentInstallBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, TextView message, Button noButton, Button yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.message = message;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @NonNull
  public static FragmentInstallBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component argument, the default DataBindingComponent is used; attachToRoot decides
    // whether the inflated root is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentInstallBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallBarcodeBinding>inflateInternal(inflater, R.layout.fragment_install_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentInstallBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent's layout parameters are applied to the
    // inflated root.
    return ViewDataBinding.<FragmentInstallBarcodeBinding>inflateInternal(inflater, R.layout.fragment_install_barcode, null, false, component);
  }

  public static FragmentInstallBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentInstallBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_install_barcode, since the cast assumes the binding
    // found for that layout is of this type.
    return (FragmentInstallBarcodeBinding)bind(component, view, R.layout.fragment_install_barcode);
  }
}
