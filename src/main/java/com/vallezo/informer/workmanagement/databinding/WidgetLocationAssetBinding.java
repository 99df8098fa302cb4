/*
 * Declares what a location-and-asset widget binding exposes. It holds ten public views: a layout,
 * number, description and title for the location and again for the asset, plus an asset-running
 * checkbox with its layout. Five bindable inputs are kept in protected fields and written only
 * through abstract setters a subclass provides: LocationInfo, AssetInfo, a click listener for each
 * part and a Boolean for showing the operational state. Static factories either inflate
 * widget_location_asset or bind a view that is already inflated.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.AssetInfo;
import com.vallezo.informer.workmanagement.binding.LocationInfo;

public abstract class WidgetLocationAssetBinding extends ViewDataBinding {
    @NonNull
    public final TextView assetDescription;
    @NonNull
    public final RelativeLayout assetLayout;
    @NonNull
    public final TextView assetNumber;
    @NonNull
    public final CheckBox assetRunningCheckbox;
    @NonNull
    public final RelativeLayout assetRunningLayout;
    @NonNull
    public final TextView assetTitle;
    @NonNull
    public final TextView locationDescription;
    @NonNull
    public final RelativeLayout locationLayout;
    @NonNull
    public final TextView locationNumber;
    @NonNull
    public final TextView locationTitle;
    @Bindable
    protected LocationInfo mLocationInfo;
    @Bindable
    protected AssetInfo mAssetInfo;
    @Bindable
    protected View.OnClickListener mLocationClick;
    @Bindable
    protected View.OnClickListener mAssetClick;
    /**
     * A nullable Boolean, so an unset value stays distinct from false.
     */
    @Bindable
    protected Boolean mShowAssetOperational;

    /**
     * Each view is assigned to its same-named field by position, so the ten arguments must be
     * passed in exactly this order.
     */
    protected WidgetLocationAssetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView assetDescription
        , RelativeLayout assetLayout
        , TextView assetNumber
        , CheckBox assetRunningCheckbox
        , RelativeLayout assetRunningLayout
        , TextView assetTitle
        , TextView locationDescription
        , RelativeLayout locationLayout
        , TextView locationNumber
        , TextView locationTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetDescription = assetDescription;
        this.assetLayout = assetLayout;
        this.assetNumber = assetNumber;
        this.assetRunningCheckbox = assetRunningCheckbox;
        this.assetRunningLayout = assetRunningLayout;
        this.assetTitle = assetTitle;
        this.locationDescription = locationDescription;
        this.locationLayout = locationLayout;
        this.locationNumber = locationNumber;
        this.locationTitle = locationTitle;
    }
    public abstract void setLocationInfo(@Nullable LocationInfo locationInfo);
    /**
     * Getters only return the last value stored by a setter; they do not read the views.
     */
    @Nullable
    public LocationInfo getLocationInfo() {
        return mLocationInfo;
    }
    public abstract void setAssetInfo(@Nullable AssetInfo assetInfo);
    @Nullable
    public AssetInfo getAssetInfo() {
        return mAssetInfo;
    }
    public abstract void setLocationClick(@Nullable View.OnClickListener locationClick);
    @Nullable
    public View.OnClickListener getLocationClick() {
        return mLocationClick;
    }
    public abstract void setAssetClick(@Nullable View.OnClickListener assetClick);
    @Nullable
    public View.OnClickListener getAssetClick() {
        return mAssetClick;
    }
    public abstract void setShowAssetOperational(@Nullable Boolean showAssetOperational);
    @Nullable
    public Boolean getShowAssetOperational() {
        return mShowAssetOperational;
    }
    @NonNull
    public static WidgetLocationAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetLocationAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to inflateInternal unchanged, together with the
        // widget_location_asset layout id.
        return ViewDataBinding.<WidgetLocationAssetBinding>inflateInternal(inflater, R.layout.widget_location_asset, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetLocationAssetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetLocationAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WidgetLocationAssetBinding>inflateInternal(inflater, R.layout.widget_location_asset, null, false, component);
    }
    @NonNull
    public static WidgetLocationAssetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WidgetLocationAssetBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for view against widget_location_asset and casts it to this type.
        return (WidgetLocationAssetBinding)bind(component, view, R.layout.widget_location_asset);
    }
}
