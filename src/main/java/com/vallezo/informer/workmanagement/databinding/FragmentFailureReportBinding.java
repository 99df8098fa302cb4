/*
 * Declares the handle for the failure report layout. It exposes nineteen views as public final
 * fields: a toolbar, a RecyclerView named failureitems with choosableListTitle, and, grouped by
 * name, failure, problem, cause and remedy sets of title, code and description text views. Each
 * set has a ConstraintLayout widget, and the failure one is named failureClassWidget. Three
 * observable inputs, an item adapter, a FailureListHelper Bindings value and a toolbar title, go
 * through abstract setters. The static factories inflate fragment_failure_report or wrap an
 * existing view.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.failurereport.FailureListAdapter;
import com.vallezo.informer.workmanagement.ui.failurereport.FailureListHelper.Bindings;

public abstract class FragmentFailureReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView causeCode;

  @NonNull
  public final TextView causeDescription;

  @NonNull
  public final TextView causeTitle;

  @NonNull
  public final ConstraintLayout causeWidget;

  @NonNull
  public final TextView choosableListTitle;

  @NonNull
  public final ConstraintLayout failureClassWidget;

  @NonNull
  public final TextView failureCode;

  @NonNull
  public final TextView failureDescription;

  @NonNull
  public final TextView failureTitle;

  @NonNull
  public final RecyclerView failureitems;

  @NonNull
  public final TextView problemCode;

  @NonNull
  public final TextView problemDescription;

  @NonNull
  public final TextView problemTitle;

  @NonNull
  public final ConstraintLayout problemWidget;

  @NonNull
  public final TextView remedyCode;

  @NonNull
  public final TextView remedyDescription;

  @NonNull
  public final TextView remedyTitle;

  @NonNull
  public final ConstraintLayout remedyWidget;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read back unchanged by getItemAdapter; nothing in this class applies it to failureitems.
   */
  @Bindable
  protected FailureListAdapter mItemAdapter;

  /**
   * Typed as the Bindings class nested in FailureListHelper, which is imported under that short
   * name.
   */
  @Bindable
  protected Bindings mBindings;

  /**
   * Nullable title text, which this class only returns.
   */
  @Bindable
  protected String mToolbarTitle;

  /**
   * Takes the nineteen views in alphabetical order of field name. A subclass must pass them in
   * exactly this order, because many share a type and a swap would still compile.
   */
  protected FragmentFailureReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView causeCode, TextView causeDescription, TextView causeTitle,
      ConstraintLayout causeWidget, TextView choosableListTitle,
      ConstraintLayout failureClassWidget, TextView failureCode, TextView failureDescription,
      TextView failureTitle, RecyclerView failureitems, TextView problemCode,
      TextView problemDescription, TextView problemTitle, ConstraintLayout problemWidget,
      TextView remedyCode, TextView remedyDescription, TextView remedyTitle,
      ConstraintLayout remedyWidget, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.causeCode = causeCode;
    this.causeDescription = causeDescription;
    this.causeTitle = causeTitle;
    this.causeWidget = causeWidget;
    this.choosableListTitle = choosableListTitle;
    this.failureClassWidget = failureClassWidget;
    this.failureCode = failureCode;
    this.failureDescription = failureDescription;
    this.failureTitle = failureTitle;
    this.failureitems = failureitems;
    this.problemCode = problemCode;
    this.problemDescription = problemDescription;
    this.problemTitle = problemTitle;
    this.problemWidget = problemWidget;
    this.remedyCode = remedyCode;
    this.remedyDescription = remedyDescription;
    this.remedyTitle = remedyTitle;
    this.remedyWidget = remedyWidget;
    this.toolbar = toolbar;
  }

  /**
   * getItemAdapter returns mItemAdapter, so an implementation must write that field for the getter
   * to reflect this call.
   */
  public abstract void setItemAdapter(@Nullable FailureListAdapter itemAdapter);

  @Nullable
  public FailureListAdapter getItemAdapter() {
    return mItemAdapter;
  }

  /**
   * Same contract as setItemAdapter, backed by mBindings.
   */
  public abstract void setBindings(@Nullable Bindings bindings);

  @Nullable
  public Bindings getBindings() {
    return mBindings;
  }

  /**
   * Same contract again, backed by mToolbarTitle; null is allowed.
   */
  public abstract void setToolbarTitle(@Nullable String toolbarTitle);

  @Nullable
  public String getToolbarTitle() {
    return mToolbarTitle;
  }

  @NonNull
  public static FragmentFailureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the three-argument form calls it
   * with the default.
   */
  @NonNull
  @Deprecated
  public static FragmentFailureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentFailureReportBinding>inflateInternal(inflater, R.layout.fragment_failure_report, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFailureReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFailureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentFailureReportBinding>inflateInternal(inflater, R.layout.fragment_failure_report, null, false, component);
  }

  public static FragmentFailureReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind to this type, so the view must come from
   * fragment_failure_report.
   */
  @Deprecated
  public static FragmentFailureReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFailureReportBinding)bind(component, view, R.layout.fragment_failure_report);
  }
}
