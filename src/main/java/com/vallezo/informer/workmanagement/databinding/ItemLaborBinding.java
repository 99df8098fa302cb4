/*
 * Holds the four text views of the item_labor layout and the LabTrans record they show. Callers
 * get an instance from inflate or bind and then pass a record to setLabor. A subclass implements
 * setLabor to store mLabor and schedule the views' refresh. The inflate overloads either attach
 * the row to a parent or return a detached tree, and bind wraps a view already inflated from
 * item_labor.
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
import com.vallezo.informer.workmanagement.data.notification.model.LabTrans;

public abstract class ItemLaborBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowLaborDatetime;

  @NonNull
  public final TextView rowLaborHours;

  @NonNull
  public final TextView rowLaborLaborcode;

  @NonNull
  public final TextView rowLaborTaskid;

  /**
   * Written only by the subclass's setLabor; getLabor returns whatever was last set, and null
   * until then.
   */
  @Bindable
  protected LabTrans mLabor;

  protected ItemLaborBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowLaborDatetime, TextView rowLaborHours, TextView rowLaborLaborcode,
      TextView rowLaborTaskid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowLaborDatetime = rowLaborDatetime;
    this.rowLaborHours = rowLaborHours;
    this.rowLaborLaborcode = rowLaborLaborcode;
    this.rowLaborTaskid = rowLaborTaskid;
  }

  /**
   * Implementations store the record and request a rebind; null is accepted.
   */
  public abstract void setLabor(@Nullable LabTrans labor);

  @Nullable
  public LabTrans getLabor() {
    return mLabor;
  }

  @NonNull
  public static ItemLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not name the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLaborBinding>inflateInternal(inflater, R.layout.item_labor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLaborBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ItemLaborBinding>inflateInternal(inflater, R.layout.item_labor, null, false, component);
  }

  @NonNull
  public static ItemLaborBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLaborBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.item_labor and narrows it to this type.
    return (ItemLaborBinding)bind(component, view, R.layout.item_labor);
  }
}
