/*
 * Base binding for the asset-actions layout. It exposes seven views as final fields, plus three
 * bindable inputs: the asset details, the option adapter and the action count. The concrete
 * subclass must implement the setters for those inputs; each getter returns its protected field,
 * which stays null until it is assigned. Static inflate and bind factories build an instance from
 * fragment_asset_actions, either by inflating the layout or by wrapping an existing view. The
 * overloads without a component use DataBindingUtil's default DataBindingComponent.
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
import com.vallezo.informer.workmanagement.binding.AssetInfo;
import com.vallezo.informer.workmanagement.ui.AssetLocationOptionAdapter;

public abstract class FragmentAssetActionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetDescription;

  @NonNull
  public final ConstraintLayout assetLayout;

  @NonNull
  public final RelativeLayout assetLayoutDetails;

  @NonNull
  public final TextView assetNumber;

  @NonNull
  public final TextView assetTitle;

  @NonNull
  public final TextView availableActionsHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected AssetInfo mAssetInfo;

  /**
   * The adapter for the recyclerView list of available actions, held as a binding input.
   */
  @Bindable
  protected AssetLocationOptionAdapter mAdapter;

  /**
   * A boxed Integer, so null can stand for a count that has not been given.
   */
  @Bindable
  protected Integer mAssetActionCount;

  /**
   * All seven views arrive already located by the subclass; _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  protected FragmentAssetActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assetDescription, ConstraintLayout assetLayout, RelativeLayout assetLayoutDetails,
      TextView assetNumber, TextView assetTitle, TextView availableActionsHeader,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDescription = assetDescription;
    this.assetLayout = assetLayout;
    this.assetLayoutDetails = assetLayoutDetails;
    this.assetNumber = assetNumber;
    this.assetTitle = assetTitle;
    this.availableActionsHeader = availableActionsHeader;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so the layout-specific subclass decides which views refresh when the asset changes.
   */
  public abstract void setAssetInfo(@Nullable AssetInfo AssetInfo);

  /**
   * Null until an AssetInfo has been stored.
   */
  @Nullable
  public AssetInfo getAssetInfo() {
    return mAssetInfo;
  }

  public abstract void setAdapter(@Nullable AssetLocationOptionAdapter adapter);

  @Nullable
  public AssetLocationOptionAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Accepts null, in line with the boxed field.
   */
  public abstract void setAssetActionCount(@Nullable Integer assetActionCount);

  @Nullable
  public Integer getAssetActionCount() {
    return mAssetActionCount;
  }

  @NonNull
  public static FragmentAssetActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated layout is
    // added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssetActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates fragment_asset_actions and returns the binding created for it,
    // typed to this class.
    return ViewDataBinding.<FragmentAssetActionsBinding>inflateInternal(inflater, R.layout.fragment_asset_actions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssetActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives no parent layout parameters, and the view is not attached.
    return ViewDataBinding.<FragmentAssetActionsBinding>inflateInternal(inflater, R.layout.fragment_asset_actions, null, false, component);
  }

  public static FragmentAssetActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssetActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_asset_actions layout for the cast to hold.
    return (FragmentAssetActionsBinding)bind(component, view, R.layout.fragment_asset_actions);
  }
}
