/*
 * Declares the binding for the stepper_step layout. It exposes a step's divider, number badge,
 * image and its frame, description and optional label, plus one bindable StepperView.Step. inflate
 * and bind produce the concrete subclass, and setStep supplies the step. The subclass then redraws
 * the views from the step's observable state.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.common.StepperView;

public abstract class StepperStepBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView optionalLabel;

  @NonNull
  public final TextView stepDescription;

  @NonNull
  public final ImageView stepImage;

  @NonNull
  public final FrameLayout stepImageLayout;

  @NonNull
  public final TextView stepNumber;

  /**
   * Returned by getStep. The subclass setter also registers the step for change notifications
   * before storing it.
   */
  @Bindable
  protected StepperView.Step mStep;

  /**
   * _localFieldCount reserves slots for observed objects. The step subclass passes 4: one for the
   * step and one each for its three ObservableBoolean fields.
   */
  protected StepperStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView optionalLabel, TextView stepDescription, ImageView stepImage,
      FrameLayout stepImageLayout, TextView stepNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.optionalLabel = optionalLabel;
    this.stepDescription = stepDescription;
    this.stepImage = stepImage;
    this.stepImageLayout = stepImageLayout;
    this.stepNumber = stepNumber;
  }

  public abstract void setStep(@Nullable StepperView.Step step);

  @Nullable
  public StepperView.Step getStep() {
    return mStep;
  }

  /**
   * Inflates stepper_step with the default component. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static StepperStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepperStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepperStepBinding>inflateInternal(inflater, R.layout.stepper_step, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static StepperStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepperStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StepperStepBinding>inflateInternal(inflater, R.layout.stepper_step, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from stepper_step, using the default component.
   */
  public static StepperStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepperStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (StepperStepBinding)bind(component, view, R.layout.stepper_step);
  }
}
