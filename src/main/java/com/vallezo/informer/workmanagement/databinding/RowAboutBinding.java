/*
 * Base binding for the row_about layout. It holds that layout's four views as final public fields
 * and keeps the bound AboutDetail, which a subclass updates in setAboutDetail. The static inflate
 * methods build a binding by inflating R.layout.row_about, and the bind methods attach one to a
 * view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms that take one.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.AboutDetail;

public abstract class RowAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout catalogDetails;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Written only through the subclass's setAboutDetail; it is null until that is called.
   */
  @Bindable
  protected AboutDetail mAboutDetail;

  /**
   * The subclass passes in the view references, taken from the array mapBindings produced and cast
   * in the order of these parameters.
   */
  protected RowAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout catalogDetails, RelativeLayout row, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogDetails = catalogDetails;
    this.row = row;
    this.title = title;
    this.value = value;
  }

  public abstract void setAboutDetail(@Nullable AboutDetail aboutDetail);

  @Nullable
  public AboutDetail getAboutDetail() {
    return mAboutDetail;
  }

  @NonNull
  public static RowAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAboutBinding>inflateInternal(inflater, R.layout.row_about, root, attachToRoot, component);
  }

  @NonNull
  public static RowAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowAboutBinding>inflateInternal(inflater, R.layout.row_about, null, false, component);
  }

  /**
   * view must be the root of an inflated row_about layout, because the result is cast to this
   * type.
   */
  public static RowAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAboutBinding)bind(component, view, R.layout.row_about);
  }
}
