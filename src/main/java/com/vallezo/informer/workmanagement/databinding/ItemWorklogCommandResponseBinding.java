/*
 * Declares the binding for a command-response work-log row from item_worklog_command_response. It
 * has four view fields, one bindable WorkLogCommandResponse held in mWorkLog, and static inflate
 * and bind factories. setWorkLog is abstract: the subclass stores the value and schedules the
 * rebind, and getWorkLog returns the last stored value.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.data.catalog.model.WorkLogCommandResponse;

public abstract class ItemWorklogCommandResponseBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowWorklogCreatedby;

  @NonNull
  public final TextView rowWorklogDate;

  @NonNull
  public final TextView rowWorklogDescription;

  @NonNull
  public final ConstraintLayout workOrderSummaryLayout;

  /**
   * Named like the work-log field of the plain work-log row, but typed as WorkLogCommandResponse.
   * Only the subclass setter writes it.
   */
  @Bindable
  protected WorkLogCommandResponse mWorkLog;

  /**
   * Keeps the view references that the subclass mapped from the layout; it neither tags nor
   * configures them.
   */
  protected ItemWorklogCommandResponseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rowWorklogCreatedby, TextView rowWorklogDate,
      TextView rowWorklogDescription, ConstraintLayout workOrderSummaryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowWorklogCreatedby = rowWorklogCreatedby;
    this.rowWorklogDate = rowWorklogDate;
    this.rowWorklogDescription = rowWorklogDescription;
    this.workOrderSummaryLayout = workOrderSummaryLayout;
  }

  public abstract void setWorkLog(@Nullable WorkLogCommandResponse workLog);

  @Nullable
  public WorkLogCommandResponse getWorkLog() {
    return mWorkLog;
  }

  @NonNull
  public static ItemWorklogCommandResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorklogCommandResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorklogCommandResponseBinding>inflateInternal(inflater, R.layout.item_worklog_command_response, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorklogCommandResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorklogCommandResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ItemWorklogCommandResponseBinding>inflateInternal(inflater, R.layout.item_worklog_command_response, null, false, component);
  }

  public static ItemWorklogCommandResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorklogCommandResponseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_worklog_command_response.
    return (ItemWorklogCommandResponseBinding)bind(component, view, R.layout.item_worklog_command_response);
  }
}
