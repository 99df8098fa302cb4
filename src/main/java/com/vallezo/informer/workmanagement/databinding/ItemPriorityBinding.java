/*
 * Abstract binding for the item_priority row. It exposes the description TextView, the
 * selected-state ImageView and the value TextView, plus one bindable
 * ChangePriorityViewModel.PriorityOption. Every inflate and bind overload resolves to
 * ViewDataBinding with R.layout.item_priority. The component-free overloads first fetch
 * DataBindingUtil.getDefaultComponent(). A subclass implements setOption to store mOption and
 * refresh the row; getOption just returns what was stored.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.ChangePriorityViewModel;

public abstract class ItemPriorityBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowPriorityDescription;

  @NonNull
  public final ImageView rowPrioritySelected;

  @NonNull
  public final TextView rowPriorityValue;

  @Bindable
  protected ChangePriorityViewModel.PriorityOption mOption;

  /**
   * The subclass locates the three views. This parameter order (description, selected, value)
   * differs from their slot order in the bindings array.
   */
  protected ItemPriorityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowPriorityDescription, ImageView rowPrioritySelected, TextView rowPriorityValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowPriorityDescription = rowPriorityDescription;
    this.rowPrioritySelected = rowPrioritySelected;
    this.rowPriorityValue = rowPriorityValue;
  }

  public abstract void setOption(@Nullable ChangePriorityViewModel.PriorityOption option);

  @Nullable
  public ChangePriorityViewModel.PriorityOption getOption() {
    return mOption;
  }

  @NonNull
  public static ItemPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation. Pass false when the parent will add the view
    // itself.
    return ViewDataBinding.<ItemPriorityBinding>inflateInternal(inflater, R.layout.item_priority, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null root, attachToRoot false); the caller attaches getRoot().
    return ViewDataBinding.<ItemPriorityBinding>inflateInternal(inflater, R.layout.item_priority, null, false, component);
  }

  public static ItemPriorityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriorityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_priority; the result is cast to this type.
    return (ItemPriorityBinding)bind(component, view, R.layout.item_priority);
  }
}
