/*
 * Declares the binding contract for the work-order detail layout. It holds view references for the
 * toolbar, description, priority, status and work-type rows, plus five bindable inputs: the work
 * order, a long-description click listener, a priority description, location info and asset info.
 * Getters read the protected fields directly. Setters are abstract, so a subclass stores each
 * value and schedules a rebind. Every static inflate and bind factory resolves to ViewDataBinding
 * with the fragment_available_wo_detail layout, using DataBindingUtil's default component when
 * none is passed.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.AssetInfo;
import com.vallezo.informer.workmanagement.binding.LocationInfo;
import com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse;
import com.vallezo.informer.workmanagement.ui.AvailWoLongDescriptionClickListener;

public abstract class FragmentAvailableWoDetailBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor from the views a subclass locates and are
   * never reassigned, so they stay non-null for the life of the binding.
   */
  @NonNull
  public final RelativeLayout longDescriptionLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView woDescription;

  @NonNull
  public final TextView woDescriptionLabel;

  @NonNull
  public final ImageView woLongDescriptionButton;

  @NonNull
  public final TextView woPriority;

  @NonNull
  public final TextView woPriorityLabel;

  @NonNull
  public final RelativeLayout woPriorityLayout;

  @NonNull
  public final TextView woStatus;

  @NonNull
  public final TextView woStatusDate;

  @NonNull
  public final TextView woStatusLabel;

  @NonNull
  public final RelativeLayout woStatusLayout;

  @NonNull
  public final TextView woWorktype;

  @NonNull
  public final TextView woWorktypeLabel;

  /**
   * The bindable fields below are written only through the subclass setters; each getter returns
   * the last value set, which may be null.
   */
  @Bindable
  protected WorkOrderCommandResponse mWo;

  @Bindable
  protected AvailWoLongDescriptionClickListener mLongDescriptionCallback;

  @Bindable
  protected String mWoPriorityDescription;

  @Bindable
  protected LocationInfo mLocationInfo;

  @Bindable
  protected AssetInfo mAssetInfo;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments must arrive in the same
   * order as the fields they fill.
   */
  protected FragmentAvailableWoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout longDescriptionLayout, Toolbar toolbar, TextView woDescription,
      TextView woDescriptionLabel, ImageView woLongDescriptionButton, TextView woPriority,
      TextView woPriorityLabel, RelativeLayout woPriorityLayout, TextView woStatus,
      TextView woStatusDate, TextView woStatusLabel, RelativeLayout woStatusLayout,
      TextView woWorktype, TextView woWorktypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.longDescriptionLayout = longDescriptionLayout;
    this.toolbar = toolbar;
    this.woDescription = woDescription;
    this.woDescriptionLabel = woDescriptionLabel;
    this.woLongDescriptionButton = woLongDescriptionButton;
    this.woPriority = woPriority;
    this.woPriorityLabel = woPriorityLabel;
    this.woPriorityLayout = woPriorityLayout;
    this.woStatus = woStatus;
    this.woStatusDate = woStatusDate;
    this.woStatusLabel = woStatusLabel;
    this.woStatusLayout = woStatusLayout;
    this.woWorktype = woWorktype;
    this.woWorktypeLabel = woWorktypeLabel;
  }

  /**
   * Abstract so an implementation can mark the change pending and request a rebind instead of only
   * storing the value.
   */
  public abstract void setWo(@Nullable WorkOrderCommandResponse wo);

  @Nullable
  public WorkOrderCommandResponse getWo() {
    return mWo;
  }

  public abstract void setLongDescriptionCallback(@Nullable AvailWoLongDescriptionClickListener longDescriptionCallback);

  @Nullable
  public AvailWoLongDescriptionClickListener getLongDescriptionCallback() {
    return mLongDescriptionCallback;
  }

  public abstract void setWoPriorityDescription(@Nullable String woPriorityDescription);

  @Nullable
  public String getWoPriorityDescription() {
    return mWoPriorityDescription;
  }

  public abstract void setLocationInfo(@Nullable LocationInfo locationInfo);

  @Nullable
  public LocationInfo getLocationInfo() {
    return mLocationInfo;
  }

  public abstract void setAssetInfo(@Nullable AssetInfo assetInfo);

  @Nullable
  public AssetInfo getAssetInfo() {
    return mAssetInfo;
  }

  /**
   * Delegates to the four-argument overload with the default component; root and attachToRoot keep
   * their usual LayoutInflater meaning.
   */
  @NonNull
  public static FragmentAvailableWoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableWoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvailableWoDetailBinding>inflateInternal(inflater, R.layout.fragment_available_wo_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view in
   * a hierarchy itself.
   */
  @NonNull
  public static FragmentAvailableWoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableWoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAvailableWoDetailBinding>inflateInternal(inflater, R.layout.fragment_available_wo_detail, null, false, component);
  }

  public static FragmentAvailableWoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvailableWoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the fragment_available_wo_detail layout.
    return (FragmentAvailableWoDetailBinding)bind(component, view, R.layout.fragment_available_wo_detail);
  }
}
