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
import com.vallezo.informer.workmanagement.ui.common.DateTimeObservable;

/**
 * Binding for date_time, the content of a DateTimeView: the value text and the hint shown while
 * no value is chosen, both driven by the model variable.
 */
public abstract class DateTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView hintLabel;

  @Bindable
  protected DateTimeObservable mModel;

  protected DateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView datetime, TextView hintLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datetime = datetime;
    this.hintLabel = hintLabel;
  }

  public abstract void setModel(@Nullable DateTimeObservable model);

  @Nullable
  public DateTimeObservable getModel() {
    return mModel;
  }

  @NonNull
  public static DateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateTimeBinding>inflateInternal(inflater, R.layout.date_time, root, attachToRoot, component);
  }

  @NonNull
  public static DateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DateTimeBinding>inflateInternal(inflater, R.layout.date_time, null, false, component);
  }

  public static DateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DateTimeBinding)bind(component, view, R.layout.date_time);
  }
}
