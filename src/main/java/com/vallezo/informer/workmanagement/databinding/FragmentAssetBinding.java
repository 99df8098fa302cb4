/*
 * Base binding for the asset-list layout. It holds the asset RecyclerView, the empty-list message
 * and the next button, plus two bindable inputs, the list adapter and an AssetViewModel, whose
 * setters the concrete subclass implements. Each getter returns its protected field, which stays
 * null until it is assigned. Static inflate and bind factories create the binding from
 * fragment_asset, and the overloads without a component fall back to DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.addmaterial.AssetListAdapter;
import com.vallezo.informer.workmanagement.ui.addmaterial.AssetViewModel;

public abstract class FragmentAssetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView assets;

  @NonNull
  public final TextView emptyAssets;

  @NonNull
  public final ExtendedFloatingActionButton nextButton;

  @Bindable
  protected AssetListAdapter mAssetAdapter;

  /**
   * The view model whose asset LiveData drives what this layout shows.
   */
  @Bindable
  protected AssetViewModel mViewModel;

  /**
   * The subclass passes in views it has already found; _localFieldCount is the number of LiveData
   * slots it observes.
   */
  protected FragmentAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView assets, TextView emptyAssets, ExtendedFloatingActionButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assets = assets;
    this.emptyAssets = emptyAssets;
    this.nextButton = nextButton;
  }

  /**
   * Abstract, so the subclass can decide which views refresh when the adapter changes.
   */
  public abstract void setAssetAdapter(@Nullable AssetListAdapter assetAdapter);

  @Nullable
  public AssetListAdapter getAssetAdapter() {
    return mAssetAdapter;
  }

  public abstract void setViewModel(@Nullable AssetViewModel viewModel);

  @Nullable
  public AssetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot controls whether root receives the
    // inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates fragment_asset and returns the binding created for it.
    return ViewDataBinding.<FragmentAssetBinding>inflateInternal(inflater, R.layout.fragment_asset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives no parent layout parameters, and the view is not attached.
    return ViewDataBinding.<FragmentAssetBinding>inflateInternal(inflater, R.layout.fragment_asset, null, false, component);
  }

  public static FragmentAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_asset layout for the cast to hold.
    return (FragmentAssetBinding)bind(component, view, R.layout.fragment_asset);
  }
}
