/*
 * Abstract holder for the item_task row. It keeps eight views supplied by a subclass: a memo
 * editor with its layout and title, text views for the description, id and sequence, and two
 * images. It also holds four bindable variables for a task, click callbacks, a task configuration
 * and a status change object. Each variable has a getter here and an abstract setter left to a
 * subclass. Static inflate overloads resolve to inflateInternal with R.layout.item_task, while
 * bind wraps a view that is already inflated. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.config.TaskConfiguration;
import com.vallezo.informer.workmanagement.data.notification.model.Task;
import com.vallezo.informer.workmanagement.ui.TaskClickCallbacks;
import com.vallezo.informer.workmanagement.ui.WODetailViewModel;

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final EditText memo;

  @NonNull
  public final ConstraintLayout memoLayout;

  @NonNull
  public final TextView memoTitle;

  @NonNull
  public final TextView rowTaskDescription;

  @NonNull
  public final TextView rowTaskId;

  @NonNull
  public final ImageView rowTaskLongdescription;

  @NonNull
  public final TextView rowTaskSequence;

  @NonNull
  public final ImageView rowTaskStatus;

  @Bindable
  protected Task mTask;

  @Bindable
  protected TaskClickCallbacks mCallbacks;

  @Bindable
  protected TaskConfiguration mTaskconfig;

  @Bindable
  protected WODetailViewModel.TaskStatusChange mStatuschange;

  /**
   * A subclass must pass the mapped views in this parameter order; each one is kept as a public
   * final field so callers can reach it directly.
   */
  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText memo, ConstraintLayout memoLayout, TextView memoTitle, TextView rowTaskDescription,
      TextView rowTaskId, ImageView rowTaskLongdescription, TextView rowTaskSequence,
      ImageView rowTaskStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memo = memo;
    this.memoLayout = memoLayout;
    this.memoTitle = memoTitle;
    this.rowTaskDescription = rowTaskDescription;
    this.rowTaskId = rowTaskId;
    this.rowTaskLongdescription = rowTaskLongdescription;
    this.rowTaskSequence = rowTaskSequence;
    this.rowTaskStatus = rowTaskStatus;
  }

  /**
   * The setter accepts null; getTask returns whatever it last stored.
   */
  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  public abstract void setCallbacks(@Nullable TaskClickCallbacks callbacks);

  @Nullable
  public TaskClickCallbacks getCallbacks() {
    return mCallbacks;
  }

  public abstract void setTaskconfig(@Nullable TaskConfiguration taskconfig);

  @Nullable
  public TaskConfiguration getTaskconfig() {
    return mTaskconfig;
  }

  /**
   * The type is nested in WODetailViewModel; getStatuschange returns the stored value unchanged.
   */
  public abstract void setStatuschange(@Nullable WODetailViewModel.TaskStatusChange statuschange);

  @Nullable
  public WODetailViewModel.TaskStatusChange getStatuschange() {
    return mStatuschange;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the row is added to root or only takes its layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must attach the returned root itself.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind returns for item_task to this type.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
