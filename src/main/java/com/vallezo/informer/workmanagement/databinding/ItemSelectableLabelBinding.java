/*
 * Abstract binding for the item_selectable_label layout. It holds the layout's check mark image,
 * count TextView and label TextView, plus two bindable variables: a String option count and a
 * DialogItemOption. Getters return the stored values directly, while the setters are abstract, so
 * storing a value and refreshing views is left to a subclass. All inflate and bind overloads go
 * through ViewDataBinding with R.layout.item_selectable_label. The overloads without a component
 * first fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
import com.vallezo.informer.workmanagement.ui.DialogItemOption;

public abstract class ItemSelectableLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView label;

  @Bindable
  protected String mOptionCount;

  @Bindable
  protected DialogItemOption mOption;

  /**
   * Stores the views the subclass already found as final fields; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemSelectableLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkMark, TextView count, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMark = checkMark;
    this.count = count;
    this.label = label;
  }

  public abstract void setOptionCount(@Nullable String optionCount);

  @Nullable
  public String getOptionCount() {
    return mOptionCount;
  }

  public abstract void setOption(@Nullable DialogItemOption option);

  @Nullable
  public DialogItemOption getOption() {
    return mOption;
  }

  @NonNull
  public static ItemSelectableLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation. Pass false when the parent adds the view.
    return ViewDataBinding.<ItemSelectableLabelBinding>inflateInternal(inflater, R.layout.item_selectable_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectableLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null root, attachToRoot false), leaving the caller to attach getRoot().
    return ViewDataBinding.<ItemSelectableLabelBinding>inflateInternal(inflater, R.layout.item_selectable_label, null, false, component);
  }

  public static ItemSelectableLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectableLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_selectable_label; the result is cast to this type.
    return (ItemSelectableLabelBinding)bind(component, view, R.layout.item_selectable_label);
  }
}
