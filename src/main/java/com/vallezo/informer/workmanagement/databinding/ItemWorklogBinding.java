/*
 * Declares the public side of the work-log row binding for the item_worklog layout: five view
 * fields, two bindable variables (a WorkLog and its click callbacks) with getters, and static
 * inflate and bind factories. The setters are abstract, so the implementing subclass decides how a
 * stored value reaches the views. The getters return whatever was last stored.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.data.notification.model.WorkLog;
import com.vallezo.informer.workmanagement.ui.WorkLogClickCallbacks;

public abstract class ItemWorklogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView rowWorklogCreatedby;

  @NonNull
  public final TextView rowWorklogDate;

  @NonNull
  public final TextView rowWorklogDescription;

  @NonNull
  public final ImageView rowWorklogLongdescriptionIndicator;

  @NonNull
  public final ConstraintLayout workOrderSummaryLayout;

  /**
   * Written only by the subclass setter, and read both during binding and at tap time.
   */
  @Bindable
  protected WorkLog mWorkLog;

  @Bindable
  protected WorkLogClickCallbacks mCallbacks;

  /**
   * Stores the view references that the subclass mapped from the layout; the local field count
   * goes straight to ViewDataBinding.
   */
  protected ItemWorklogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowWorklogCreatedby, TextView rowWorklogDate, TextView rowWorklogDescription,
      ImageView rowWorklogLongdescriptionIndicator, ConstraintLayout workOrderSummaryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowWorklogCreatedby = rowWorklogCreatedby;
    this.rowWorklogDate = rowWorklogDate;
    this.rowWorklogDescription = rowWorklogDescription;
    this.rowWorklogLongdescriptionIndicator = rowWorklogLongdescriptionIndicator;
    this.workOrderSummaryLayout = workOrderSummaryLayout;
  }

  public abstract void setWorkLog(@Nullable WorkLog workLog);

  @Nullable
  public WorkLog getWorkLog() {
    return mWorkLog;
  }

  public abstract void setCallbacks(@Nullable WorkLogClickCallbacks callbacks);

  @Nullable
  public WorkLogClickCallbacks getCallbacks() {
    return mCallbacks;
  }

  @NonNull
  public static ItemWorklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true the inflated view is
    // added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_worklog and returns the binding typed as this class.
    return ViewDataBinding.<ItemWorklogBinding>inflateInternal(inflater, R.layout.item_worklog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorklogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorklogBinding>inflateInternal(inflater, R.layout.item_worklog, null, false, component);
  }

  public static ItemWorklogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorklogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from item_worklog.
    return (ItemWorklogBinding)bind(component, view, R.layout.item_worklog);
  }
}
