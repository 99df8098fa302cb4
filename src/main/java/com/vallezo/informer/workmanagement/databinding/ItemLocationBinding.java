/*
 * Holds the item_location row's container, check mark and two text views, plus the Location and
 * the selected flag they display. Callers create it with inflate or bind, then call setLocation
 * and setSelected. The subclass implementations of those setters store the values and schedule a
 * refresh.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.data.catalog.model.Location;

public abstract class ItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout attributeRowContainer;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView rowDescription;

  @NonNull
  public final TextView rowValue;

  /**
   * Read back by getLocation; null until setLocation runs.
   */
  @Bindable
  protected Location mLocation;

  /**
   * A boxed Boolean, so it can be null; the subclass treats null as not selected when binding.
   */
  @Bindable
  protected Boolean mSelected;

  protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout attributeRowContainer, ImageView checkMark, TextView rowDescription,
      TextView rowValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeRowContainer = attributeRowContainer;
    this.checkMark = checkMark;
    this.rowDescription = rowDescription;
    this.rowValue = rowValue;
  }

  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  /**
   * Kept separate from setLocation, so the selection can change without resetting the location
   * text.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root immediately; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, null, false, component);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_location, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.item_location and narrows it to this type.
    return (ItemLocationBinding)bind(component, view, R.layout.item_location);
  }
}
