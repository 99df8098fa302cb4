/*
 * Declares the binding for fragment_select_location. Three final fields expose the search
 * EditText, the RecyclerView and the Toolbar, and four bindable variables (LocationListAdapter,
 * CreatedWoInfo, location count, subtitle) live in protected fields written by a concrete
 * subclass's setters. All inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.fragment_select_location, and the short forms add DataBindingUtil's default component.
 * Getters report only the last value set, not the current view state.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo;
import com.vallezo.informer.workmanagement.ui.LocationListAdapter;

public abstract class FragmentSelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final EditText createWoLocationSearch;

  @NonNull
  public final RecyclerView locationRecycler;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected LocationListAdapter mAdapter;

  @Bindable
  protected CreatedWoInfo mCreatedWoInfo;

  /**
   * Boxed, so it can be null; the getter returns null until setLocationCount runs.
   */
  @Bindable
  protected Integer mLocationCount;

  @Bindable
  protected String mSubtitle;

  /**
   * Takes view references the subclass has already located; _localFieldCount sizes the base's
   * table of observable slots.
   */
  protected FragmentSelectLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText createWoLocationSearch, RecyclerView locationRecycler,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createWoLocationSearch = createWoLocationSearch;
    this.locationRecycler = locationRecycler;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable LocationListAdapter adapter);

  @Nullable
  public LocationListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setCreatedWoInfo(@Nullable CreatedWoInfo createdWoInfo);

  @Nullable
  public CreatedWoInfo getCreatedWoInfo() {
    return mCreatedWoInfo;
  }

  public abstract void setLocationCount(@Nullable Integer locationCount);

  @Nullable
  public Integer getLocationCount() {
    return mLocationCount;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectLocationBinding>inflateInternal(inflater, R.layout.fragment_select_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root element gets no layout params from a parent, and the
    // caller must add the view itself.
    return ViewDataBinding.<FragmentSelectLocationBinding>inflateInternal(inflater, R.layout.fragment_select_location, null, false, component);
  }

  @NonNull
  public static FragmentSelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_select_location.
    return (FragmentSelectLocationBinding)bind(component, view, R.layout.fragment_select_location);
  }
}
