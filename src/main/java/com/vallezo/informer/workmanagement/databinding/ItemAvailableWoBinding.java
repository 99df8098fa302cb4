/*
 * Declares the binding for the item_available_wo layout. It holds seven text views and one
 * bindable WorkOrderCommandResponse, and subclasses supply the setter that feeds the response into
 * those views. The four inflate overloads and two bind overloads all tie the returned object to
 * R.layout.item_available_wo. When no component is given, DataBindingUtil's default component is
 * used.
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

public abstract class ItemAvailableWoBinding extends ViewDataBinding {
  /**
   * All seven views are final and assigned once, in constructor-parameter order, from the views
   * the subclass passes in.
   */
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
   * Backing field for getAvailableWo. It is written by the subclass's setAvailableWo.
   */
  @Bindable
  protected WorkOrderCommandResponse mAvailableWo;

  /**
   * All seven view parameters are TextView. If the subclass passes them in the wrong order, the
   * code still compiles but each text lands in the wrong view.
   */
  protected ItemAvailableWoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Abstract setter. The implementing class decides how dirty tracking and rebinding react to a
   * new value.
   */
  public abstract void setAvailableWo(@Nullable WorkOrderCommandResponse availableWo);

  @Nullable
  public WorkOrderCommandResponse getAvailableWo() {
    return mAvailableWo;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root, which may be null.
   */
  @NonNull
  public static ItemAvailableWoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableWoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableWoBinding>inflateInternal(inflater, R.layout.item_available_wo, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the row's root view gets no parent layout
   * params.
   */
  @NonNull
  public static ItemAvailableWoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableWoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableWoBinding>inflateInternal(inflater, R.layout.item_available_wo, null, false, component);
  }

  /**
   * Binds an existing view. The cast assumes the view came from item_available_wo.
   */
  public static ItemAvailableWoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailableWoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAvailableWoBinding)bind(component, view, R.layout.item_available_wo);
  }
}
