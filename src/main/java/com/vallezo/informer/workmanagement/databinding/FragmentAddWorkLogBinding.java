/*
 * Holds the toolbar and the two text fields of the add-work-log layout, and offers static
 * factories that build the binding by inflating fragment_add_work_log or by attaching to an
 * already inflated view. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding, which creates the concrete subclass. That subclass fills the public view fields
 * through the protected constructor.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public abstract class FragmentAddWorkLogBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText worklogDescription;

  @NonNull
  public final EditText worklogLongdescription;

  /**
   * The subclass supplies views it has already located; _localFieldCount is how many observable
   * slots it watches.
   */
  protected FragmentAddWorkLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, EditText worklogDescription, EditText worklogLongdescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.worklogDescription = worklogDescription;
    this.worklogLongdescription = worklogLongdescription;
  }

  @NonNull
  public static FragmentAddWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddWorkLogBinding>inflateInternal(inflater, R.layout.fragment_add_work_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddWorkLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentAddWorkLogBinding>inflateInternal(inflater, R.layout.fragment_add_work_log, null, false, component);
  }

  public static FragmentAddWorkLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddWorkLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_add_work_log layout for the cast result to be this
    // binding type.
    return (FragmentAddWorkLogBinding)bind(component, view, R.layout.fragment_add_work_log);
  }
}
