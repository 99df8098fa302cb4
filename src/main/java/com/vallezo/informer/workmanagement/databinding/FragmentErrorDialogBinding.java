/*
 * Declares the handle for the error dialog layout, which exposes no views as fields and carries
 * two observable inputs, a message string and a click listener. FragmentErrorDialogBindingImpl
 * implements the abstract setters by showing the message and wiring the listener. The static
 * factories inflate fragment_error_dialog or wrap an existing view.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public abstract class FragmentErrorDialogBinding extends ViewDataBinding {
  @Bindable
  protected String mMessage;

  @Bindable
  protected OnClickListener mOnClick;

  /**
   * No view fields are passed up, because the implementing class holds the layout's views
   * privately.
   */
  protected FragmentErrorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted and passed on to the text binding call.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  /**
   * Null is accepted and passed straight to setOnClickListener.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorDialogBinding>inflateInternal(inflater, R.layout.fragment_error_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorDialogBinding>inflateInternal(inflater, R.layout.fragment_error_dialog, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentErrorDialogBinding)bind(component, view, R.layout.fragment_error_dialog);
  }
}
