/*
 * Declares the typed binding for the item_balance row layout. It exposes four public TextView
 * handles, for bin, condition code, lot and quantity, and two bindable values, a Balance and a
 * quantity string, whose setters the concrete subclass implements. Callers get an instance from
 * the static inflate or bind factories, which all end in ViewDataBinding's inflateInternal or bind
 * with R.layout.item_balance. They then pass data through setBalance and setQuantity.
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
import com.vallezo.informer.workmanagement.data.catalog.model.Balance;

public abstract class ItemBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowBalanceBinnum;

  @NonNull
  public final TextView rowBalanceConditioncode;

  @NonNull
  public final TextView rowBalanceLotnum;

  @NonNull
  public final TextView rowBalanceQuantity;

  /**
   * Holds the last Balance passed to the subclass setter. getBalance returns it unchanged, and it
   * stays null until a balance is set.
   */
  @Bindable
  protected Balance mBalance;

  /**
   * Set independently of the Balance. The subclass formats it into the quantity row's text.
   */
  @Bindable
  protected String mQuantity;

  protected ItemBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowBalanceBinnum, TextView rowBalanceConditioncode, TextView rowBalanceLotnum,
      TextView rowBalanceQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowBalanceBinnum = rowBalanceBinnum;
    this.rowBalanceConditioncode = rowBalanceConditioncode;
    this.rowBalanceLotnum = rowBalanceLotnum;
    this.rowBalanceQuantity = rowBalanceQuantity;
  }

  public abstract void setBalance(@Nullable Balance balance);

  @Nullable
  public Balance getBalance() {
    return mBalance;
  }

  public abstract void setQuantity(@Nullable String quantity);

  @Nullable
  public String getQuantity() {
    return mQuantity;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned view itself.
   */
  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceBinding>inflateInternal(inflater, R.layout.item_balance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached and without layout parameters
   * derived from a parent.
   */
  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceBinding>inflateInternal(inflater, R.layout.item_balance, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the overload below assumes the view came
   * from item_balance.
   */
  @NonNull
  public static ItemBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBalanceBinding)bind(component, view, R.layout.item_balance);
  }
}
