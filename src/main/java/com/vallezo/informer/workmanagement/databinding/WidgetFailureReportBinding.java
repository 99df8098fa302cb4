/*
 * Declares the typed binding for the widget_failure_report layout. It holds fourteen view
 * references: a header ConstraintLayout with an icon, a failure description, and four groups
 * (failure class, problem, cause, remedy), each made of a LinearLayout and one or two TextViews.
 * It also holds three bindable variables: a WorkOrder, a FailureReportInfo and a
 * FailureListClickListener. Setters are abstract and supplied by a concrete subclass; getters
 * return the last value stored in the protected fields. Static inflate and bind methods create or
 * attach the binding for R.layout.widget_failure_report.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.data.notification.FailureReportInfo;
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder;
import com.vallezo.informer.workmanagement.ui.FailureListClickListener;

public abstract class WidgetFailureReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView causeDescription;

  @NonNull
  public final LinearLayout causeLayout;

  @NonNull
  public final TextView causeText;

  @NonNull
  public final LinearLayout failureClassLayout;

  @NonNull
  public final TextView failureClassText;

  @NonNull
  public final TextView failureDescription;

  @NonNull
  public final ConstraintLayout failureReportHeader;

  @NonNull
  public final ImageView failureReportHeaderIcon;

  @NonNull
  public final TextView problemDescription;

  @NonNull
  public final LinearLayout problemLayout;

  @NonNull
  public final TextView problemText;

  @NonNull
  public final TextView remedyDescription;

  @NonNull
  public final LinearLayout remedyLayout;

  @NonNull
  public final TextView remedyText;

  @Bindable
  protected WorkOrder mWorkorder;

  @Bindable
  protected FailureReportInfo mFailureInfo;

  @Bindable
  protected FailureListClickListener mFailureListCallback;

  /**
   * Views arrive in alphabetical order of their names and are stored as given; _localFieldCount is
   * forwarded to ViewDataBinding.
   */
  protected WidgetFailureReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView causeDescription, LinearLayout causeLayout, TextView causeText,
      LinearLayout failureClassLayout, TextView failureClassText, TextView failureDescription,
      ConstraintLayout failureReportHeader, ImageView failureReportHeaderIcon,
      TextView problemDescription, LinearLayout problemLayout, TextView problemText,
      TextView remedyDescription, LinearLayout remedyLayout, TextView remedyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.causeDescription = causeDescription;
    this.causeLayout = causeLayout;
    this.causeText = causeText;
    this.failureClassLayout = failureClassLayout;
    this.failureClassText = failureClassText;
    this.failureDescription = failureDescription;
    this.failureReportHeader = failureReportHeader;
    this.failureReportHeaderIcon = failureReportHeaderIcon;
    this.problemDescription = problemDescription;
    this.problemLayout = problemLayout;
    this.problemText = problemText;
    this.remedyDescription = remedyDescription;
    this.remedyLayout = remedyLayout;
    this.remedyText = remedyText;
  }

  /**
   * Each setter is abstract, so which views a variable updates is decided by the concrete binding.
   */
  public abstract void setWorkorder(@Nullable WorkOrder workorder);

  @Nullable
  public WorkOrder getWorkorder() {
    return mWorkorder;
  }

  public abstract void setFailureInfo(@Nullable FailureReportInfo failureInfo);

  @Nullable
  public FailureReportInfo getFailureInfo() {
    return mFailureInfo;
  }

  public abstract void setFailureListCallback(@Nullable FailureListClickListener failureListCallback);

  @Nullable
  public FailureListClickListener getFailureListCallback() {
    return mFailureListCallback;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static WidgetFailureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; the overload above reaches it with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static WidgetFailureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetFailureReportBinding>inflateInternal(inflater, R.layout.widget_failure_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the default component.
   */
  @NonNull
  public static WidgetFailureReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetFailureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetFailureReportBinding>inflateInternal(inflater, R.layout.widget_failure_report, null, false, component);
  }

  /**
   * Binds an existing view that must be the root of a widget_failure_report layout, instead of
   * inflating a new one.
   */
  public static WidgetFailureReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; the result of the base bind is cast to this
   * type.
   */
  @Deprecated
  public static WidgetFailureReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetFailureReportBinding)bind(component, view, R.layout.widget_failure_report);
  }
}
