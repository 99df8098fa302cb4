/*
 * Declares the binding for the widget_compact_failure_report layout: a title TextView plus four
 * CompactAttributeRowBinding rows. It also holds three bindable variables: failure info, a list
 * callback and a click listener. The constructor attaches each row as a contained binding, so the
 * rows' pending bindings run when this binding executes. Callers obtain an instance through
 * inflate or bind and supply data through the abstract setters, whose concrete versions store into
 * the protected fields read by the getters.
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
import com.vallezo.informer.workmanagement.data.notification.FailureReportInfo;
import com.vallezo.informer.workmanagement.ui.FailureListClickListener;

public abstract class WidgetCompactFailureReportBinding extends ViewDataBinding {
  /**
   * Each of the four fields is a nested binding for an included row layout, not a plain view; the
   * row's own views are reached through it.
   */
  @NonNull
  public final CompactAttributeRowBinding cause;

  @NonNull
  public final CompactAttributeRowBinding failureClass;

  @NonNull
  public final CompactAttributeRowBinding problem;

  @NonNull
  public final CompactAttributeRowBinding remedy;

  @NonNull
  public final TextView wcfrTitle;

  /**
   * Stored by the subclass setter and returned unchanged by getFailureInfo.
   */
  @Bindable
  protected FailureReportInfo mFailureInfo;

  /**
   * Callback object kept alongside the failure info; getFailureListCallback returns it as stored.
   */
  @Bindable
  protected FailureListClickListener mFailureListCallback;

  /**
   * Click listener variable for the report; getClickFailureReport returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mClickFailureReport;

  protected WidgetCompactFailureReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompactAttributeRowBinding cause, CompactAttributeRowBinding failureClass,
      CompactAttributeRowBinding problem, CompactAttributeRowBinding remedy, TextView wcfrTitle) {
    // The parent constructor must run before setContainedBinding can link each row to this
    // binding. wcfrTitle is a plain view, so it needs no such link.
    super(_bindingComponent, _root, _localFieldCount);
    this.cause = cause;
    setContainedBinding(this.cause);
    this.failureClass = failureClass;
    setContainedBinding(this.failureClass);
    this.problem = problem;
    setContainedBinding(this.problem);
    this.remedy = remedy;
    setContainedBinding(this.remedy);
    this.wcfrTitle = wcfrTitle;
  }

  public abstract void setFailureInfo(@Nullable FailureReportInfo failureInfo);

  @Nullable
  public FailureReportInfo getFailureInfo() {
    return mFailureInfo;
  }

  public abstract void setFailureListCallback(
      @Nullable FailureListClickListener failureListCallback);

  @Nullable
  public FailureListClickListener getFailureListCallback() {
    return mFailureListCallback;
  }

  public abstract void setClickFailureReport(@Nullable View.OnClickListener clickFailureReport);

  @Nullable
  public View.OnClickListener getClickFailureReport() {
    return mClickFailureReport;
  }

  /**
   * Inflates widget_compact_failure_report with the default component. When attachToRoot is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static WidgetCompactFailureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCompactFailureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetCompactFailureReportBinding>inflateInternal(inflater, R.layout.widget_compact_failure_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static WidgetCompactFailureReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCompactFailureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetCompactFailureReportBinding>inflateInternal(inflater, R.layout.widget_compact_failure_report, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from widget_compact_failure_report, using the
   * default component.
   */
  public static WidgetCompactFailureReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCompactFailureReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WidgetCompactFailureReportBinding)bind(component, view, R.layout.widget_compact_failure_report);
  }
}
