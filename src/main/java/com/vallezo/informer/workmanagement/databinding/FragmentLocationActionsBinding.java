/*
 * Declares the typed view references and three bindable variables for the
 * fragment_location_actions layout, along with static methods that inflate or bind that layout.
 * The setters are abstract, so a subclass stores each value and schedules the view update. The
 * getters here only return the last stored value, which is null until set. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout id, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.LocationInfo;
import com.vallezo.informer.workmanagement.ui.AssetLocationOptionAdapter;

public abstract class FragmentLocationActionsBinding extends ViewDataBinding {
  @Bindable
  protected LocationInfo mLocationInfo;

  @Bindable
  protected AssetLocationOptionAdapter mAdapter;

  /**
   * Boxed, so it may be null; the Impl unboxes it with 0 standing for null.
   */
  @Bindable
  protected Integer mLocationActionCount;

  /**
   * Assigns each view reference once, and they stay final afterwards. _localFieldCount is handed
   * to ViewDataBinding unchanged.
   */
  protected FragmentLocationActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableActionsHeader, TextView locationDescription, ConstraintLayout locationLayout,
      RelativeLayout locationLayoutDetails, TextView locationNumber, TextView locationTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableActionsHeader = availableActionsHeader;
    this.locationDescription = locationDescription;
    this.locationLayout = locationLayout;
    this.locationLayoutDetails = locationLayoutDetails;
    this.locationNumber = locationNumber;
    this.locationTitle = locationTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass, which stores the value in mLocationInfo so that getLocationInfo
   * returns it.
   */
  public abstract void setLocationInfo(@Nullable LocationInfo locationInfo);

  @Nullable
  public LocationInfo getLocationInfo() {
    return mLocationInfo;
  }

  public abstract void setAdapter(@Nullable AssetLocationOptionAdapter adapter);

  @Nullable
  public AssetLocationOptionAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLocationActionCount(@Nullable Integer locationActionCount);

  @Nullable
  public Integer getLocationActionCount() {
    return mLocationActionCount;
  }

  @NonNull
  public final TextView availableActionsHeader;

  @NonNull
  public final TextView locationDescription;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final RelativeLayout locationLayoutDetails;

  @NonNull
  public final TextView locationNumber;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * With attachToRoot true the inflated tree is added to root. With a null root the view is
   * created without a parent.
   */
  @NonNull
  public static FragmentLocationActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLocationActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_location_actions and returns its binding cast to this type.
    return ViewDataBinding.<FragmentLocationActionsBinding>inflateInternal(inflater, R.layout.fragment_location_actions, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLocationActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLocationActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLocationActionsBinding>inflateInternal(inflater, R.layout.fragment_location_actions, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static FragmentLocationActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLocationActionsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for view using this layout id and casts the result.
    return (FragmentLocationActionsBinding)bind(bindingComponent, view, R.layout.fragment_location_actions);
  }
}
