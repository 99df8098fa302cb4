/*
 * Declares the view holder for the labor timer layout: two TextViews, two Buttons, and two
 * bindable variables, a LaborTimerViewModel and a finish click listener. The variables live in
 * protected fields that a concrete subclass fills through the abstract setters. The getters here
 * just return whatever is stored. The static inflate and bind overloads tie the class to
 * R.layout.fragment_labor_timer, using either the default component or a given one.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.LaborTimerViewModel;

public abstract class FragmentLaborTimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView elapsedTimeLabel;

  @NonNull
  public final Button finishTimerButton;

  @NonNull
  public final TextView timerLabel;

  @NonNull
  public final Button toggleTimerButton;

  @Bindable
  protected LaborTimerViewModel mVm;

  @Bindable
  protected View.OnClickListener mClickFinish;

  protected FragmentLaborTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView elapsedTimeLabel, Button finishTimerButton, TextView timerLabel,
      Button toggleTimerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elapsedTimeLabel = elapsedTimeLabel;
    this.finishTimerButton = finishTimerButton;
    this.timerLabel = timerLabel;
    this.toggleTimerButton = toggleTimerButton;
  }

  /**
   * The concrete binding implements this and decides how a new view model reaches the views.
   */
  public abstract void setVm(@Nullable LaborTimerViewModel vm);

  @Nullable
  public LaborTimerViewModel getVm() {
    // Returns mVm as last written, which is null by default.
    return mVm;
  }

  public abstract void setClickFinish(@Nullable View.OnClickListener clickFinish);

  @Nullable
  public View.OnClickListener getClickFinish() {
    // Returns mClickFinish as last written, which is null by default.
    return mClickFinish;
  }

  @NonNull
  public static FragmentLaborTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default DataBindingComponent is used; attachToRoot works
    // as it does with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentLaborTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLaborTimerBinding>inflateInternal(inflater, R.layout.fragment_labor_timer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLaborTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentLaborTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached and without a
    // parent's layout parameters.
    return ViewDataBinding.<FragmentLaborTimerBinding>inflateInternal(inflater, R.layout.fragment_labor_timer, null, false, component);
  }

  public static FragmentLaborTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentLaborTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_labor_timer, since the result is cast to this binding
    // type.
    return (FragmentLaborTimerBinding)bind(component, view, R.layout.fragment_labor_timer);
  }
}
