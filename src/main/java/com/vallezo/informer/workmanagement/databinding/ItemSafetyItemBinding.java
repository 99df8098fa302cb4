/*
 * Abstract binding for the item_safety_item layout, which shows a safety link's description and a
 * list of precautions. It exposes the precaution RecyclerView, the precautionsRoot LinearLayout
 * and the description TextView. It also holds three bindable variables: the SafetyLink, the
 * HazardPrecautionListAdapter and an Integer precaution count. Each variable has a getter here and
 * an abstract setter that a subclass implements to store it and refresh the views. All inflate and
 * bind overloads resolve to R.layout.item_safety_item, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.data.notification.model.SafetyLink;
import com.vallezo.informer.workmanagement.ui.HazardPrecautionListAdapter;

public abstract class ItemSafetyItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView precautionList;

  @NonNull
  public final LinearLayout precautionsRoot;

  @NonNull
  public final TextView safetyItemDescription;

  @Bindable
  protected SafetyLink mSafetyitem;

  /**
   * The subclass installs this adapter on precautionList during binding, rather than the caller
   * doing so.
   */
  @Bindable
  protected HazardPrecautionListAdapter mPrecautionAdapter;

  /**
   * Boxed so it can be null; the subclass treats null as 0.
   */
  @Bindable
  protected Integer mPrecautionCount;

  /**
   * precautionsRoot is passed in like the other views, but the subclass finds it by view id rather
   * than through a binding expression.
   */
  protected ItemSafetyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView precautionList, LinearLayout precautionsRoot, TextView safetyItemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.precautionList = precautionList;
    this.precautionsRoot = precautionsRoot;
    this.safetyItemDescription = safetyItemDescription;
  }

  public abstract void setSafetyitem(@Nullable SafetyLink safetyitem);

  @Nullable
  public SafetyLink getSafetyitem() {
    return mSafetyitem;
  }

  public abstract void setPrecautionAdapter(@Nullable HazardPrecautionListAdapter precautionAdapter);

  @Nullable
  public HazardPrecautionListAdapter getPrecautionAdapter() {
    return mPrecautionAdapter;
  }

  public abstract void setPrecautionCount(@Nullable Integer precautionCount);

  @Nullable
  public Integer getPrecautionCount() {
    return mPrecautionCount;
  }

  @NonNull
  public static ItemSafetyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSafetyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation. Pass false when the parent adds the view.
    return ViewDataBinding.<ItemSafetyItemBinding>inflateInternal(inflater, R.layout.item_safety_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSafetyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSafetyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches getRoot().
    return ViewDataBinding.<ItemSafetyItemBinding>inflateInternal(inflater, R.layout.item_safety_item, null, false, component);
  }

  public static ItemSafetyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSafetyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_safety_item; the result is cast to this type.
    return (ItemSafetyItemBinding)bind(component, view, R.layout.item_safety_item);
  }
}
