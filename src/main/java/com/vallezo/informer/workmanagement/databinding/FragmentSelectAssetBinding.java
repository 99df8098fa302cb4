/*
 * Declares the binding for the fragment_select_asset layout. Five final fields hold the views that
 * have ids, and four bindable variables (CreatedWoInfo, asset count, AssetPagedListAdapter,
 * subtitle) sit in protected fields that a concrete subclass writes from its abstract setters.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_select_asset, and the shorter forms pass DataBindingUtil's default component.
 * The getters return only the stored field, so they reflect the last setter call, not what the
 * views currently show.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo;
import com.vallezo.informer.workmanagement.ui.addmaterial.AssetPagedListAdapter;

public abstract class FragmentSelectAssetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView assetRecycler;

  @NonNull
  public final ImageView clearLocationButton;

  @NonNull
  public final EditText createWoAssetSearch;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setCreatedWoInfo, and returned as is by the getter below, which
   * gives null until a value is set.
   */
  @Bindable
  protected CreatedWoInfo mCreatedWoInfo;

  @Bindable
  protected Integer mAssetCount;

  @Bindable
  protected AssetPagedListAdapter mAdapter;

  @Bindable
  protected String mSubtitle;

  /**
   * The view references arrive already resolved by the subclass; _localFieldCount tells the base
   * class how many observable objects it may register listeners for.
   */
  protected FragmentSelectAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView assetRecycler, ImageView clearLocationButton, EditText createWoAssetSearch,
      TextView currentLocation, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetRecycler = assetRecycler;
    this.clearLocationButton = clearLocationButton;
    this.createWoAssetSearch = createWoAssetSearch;
    this.currentLocation = currentLocation;
    this.toolbar = toolbar;
  }

  public abstract void setCreatedWoInfo(@Nullable CreatedWoInfo createdWoInfo);

  @Nullable
  public CreatedWoInfo getCreatedWoInfo() {
    return mCreatedWoInfo;
  }

  public abstract void setAssetCount(@Nullable Integer assetCount);

  @Nullable
  public Integer getAssetCount() {
    return mAssetCount;
  }

  public abstract void setAdapter(@Nullable AssetPagedListAdapter adapter);

  @Nullable
  public AssetPagedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static FragmentSelectAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set through DataBindingUtil applies
    // without the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectAssetBinding>inflateInternal(inflater, R.layout.fragment_select_asset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root element gets no layout params from a
    // parent and the caller must add the returned view to a container itself.
    return ViewDataBinding.<FragmentSelectAssetBinding>inflateInternal(inflater, R.layout.fragment_select_asset, null, false, component);
  }

  @NonNull
  public static FragmentSelectAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_select_asset.
    return (FragmentSelectAssetBinding)bind(component, view, R.layout.fragment_select_asset);
  }
}
