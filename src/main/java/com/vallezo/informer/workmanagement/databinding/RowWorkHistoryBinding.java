/*
 * Declares the binding for the row_work_history layout. It holds the seven TextViews of a
 * work-history row and two bindable variables: a work order and a location-history flag. Callers
 * get an instance through inflate or bind and supply values through the abstract setters. The
 * concrete subclass then writes the views from those values.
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
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse;

public abstract class RowWorkHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView woAssetDescription;

  @NonNull
  public final TextView woAssetNum;

  @NonNull
  public final TextView woDescription;

  @NonNull
  public final TextView woLocationDescription;

  @NonNull
  public final TextView woLocationNum;

  @NonNull
  public final TextView woNumLabel;

  @NonNull
  public final TextView woStatusLabel;

  /**
   * Written by the subclass setter, which also marks the binding dirty and asks for a rebind;
   * getWorkOrder returns it unchanged.
   */
  @Bindable
  protected WorkOrderCommandResponse mWorkOrder;

  /**
   * Stored by setLocationHistory and returned by getLocationHistory; it stays null until set.
   */
  @Bindable
  protected Boolean mLocationHistory;

  /**
   * Receives views the subclass has already located in the layout. _localFieldCount sizes the
   * parent's table of observed objects, and the row subclass passes zero.
   */
  protected RowWorkHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView woAssetDescription, TextView woAssetNum, TextView woDescription,
      TextView woLocationDescription, TextView woLocationNum, TextView woNumLabel,
      TextView woStatusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.woAssetDescription = woAssetDescription;
    this.woAssetNum = woAssetNum;
    this.woDescription = woDescription;
    this.woLocationDescription = woLocationDescription;
    this.woLocationNum = woLocationNum;
    this.woNumLabel = woNumLabel;
    this.woStatusLabel = woStatusLabel;
  }

  public abstract void setWorkOrder(@Nullable WorkOrderCommandResponse workOrder);

  @Nullable
  public WorkOrderCommandResponse getWorkOrder() {
    return mWorkOrder;
  }

  public abstract void setLocationHistory(@Nullable Boolean locationHistory);

  @Nullable
  public Boolean getLocationHistory() {
    return mLocationHistory;
  }

  /**
   * Inflates row_work_history with the default binding component. When attachToRoot is false, root
   * only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static RowWorkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWorkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWorkHistoryBinding>inflateInternal(inflater, R.layout.row_work_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static RowWorkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWorkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowWorkHistoryBinding>inflateInternal(inflater, R.layout.row_work_history, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from row_work_history, using the default
   * component.
   */
  public static RowWorkHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWorkHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowWorkHistoryBinding)bind(component, view, R.layout.row_work_history);
  }
}
