/*
 * Base binding for the row_catalog layout. It exposes that layout's five views as final public
 * fields and keeps the bound CatalogInfo, which a subclass updates in setInfo. The static inflate
 * methods build a binding by inflating R.layout.row_catalog, and the bind methods attach one to an
 * existing view. The overloads without a component argument pass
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
import com.vallezo.informer.workmanagement.data.catalog.CatalogInfo;

public abstract class RowCatalogBinding extends ViewDataBinding {
  @NonNull
  public final TextView catalog;

  @NonNull
  public final LinearLayout catalogDetails;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout row;

  /**
   * Written only through the subclass's setInfo; it is null until that is called.
   */
  @Bindable
  protected CatalogInfo mInfo;

  /**
   * The subclass supplies these views from its bindings array, cast in the order of these
   * parameters.
   */
  protected RowCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catalog, LinearLayout catalogDetails, TextView count, TextView description,
      RelativeLayout row) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalog = catalog;
    this.catalogDetails = catalogDetails;
    this.count = count;
    this.description = description;
    this.row = row;
  }

  public abstract void setInfo(@Nullable CatalogInfo info);

  @Nullable
  public CatalogInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static RowCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCatalogBinding>inflateInternal(inflater, R.layout.row_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static RowCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCatalogBinding>inflateInternal(inflater, R.layout.row_catalog, null, false, component);
  }

  /**
   * view must be the root of an inflated row_catalog layout, because the result is cast to this
   * type.
   */
  public static RowCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCatalogBinding)bind(component, view, R.layout.row_catalog);
  }
}
