/*
 * Exposes the container and two text views of compact_attribute_row, with four bindable values:
 * content, label, a click listener and a Boolean show flag. The abstract setters are implemented
 * in CompactAttributeRowBindingImpl, which stores the value and schedules a rebind. The getters
 * return what was last stored. The static inflate and bind methods build or attach the binding,
 * using DataBindingUtil's default component when none is passed.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public abstract class CompactAttributeRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout attributeRowContainer;

  @NonNull
  public final TextView rowLabel;

  @NonNull
  public final TextView rowValue;

  /**
   * Displayed in rowValue, since no view is named after content.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mLabel;

  @Bindable
  protected View.OnClickListener mClickButton;

  /**
   * Boxed so it can be null; the Impl unboxes null to false before passing it to bindInvisiblity.
   */
  @Bindable
  protected Boolean mShow;

  protected CompactAttributeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout attributeRowContainer, TextView rowLabel, TextView rowValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeRowContainer = attributeRowContainer;
    this.rowLabel = rowLabel;
    this.rowValue = rowValue;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * The Impl attaches this listener to attributeRowContainer, which is also the root of the mapped
   * views.
   */
  public abstract void setClickButton(@Nullable View.OnClickListener clickButton);

  @Nullable
  public View.OnClickListener getClickButton() {
    return mClickButton;
  }

  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  @NonNull
  public static CompactAttributeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompactAttributeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompactAttributeRowBinding>inflateInternal(inflater, R.layout.compact_attribute_row, root, attachToRoot, component);
  }

  @NonNull
  public static CompactAttributeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompactAttributeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view to a layout.
    return ViewDataBinding.<CompactAttributeRowBinding>inflateInternal(inflater, R.layout.compact_attribute_row, null, false, component);
  }

  public static CompactAttributeRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompactAttributeRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the view by the compact_attribute_row layout id.
    return (CompactAttributeRowBinding)bind(component, view, R.layout.compact_attribute_row);
  }
}
