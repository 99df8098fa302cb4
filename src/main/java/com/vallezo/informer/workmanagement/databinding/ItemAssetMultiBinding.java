/*
 * Declares the binding for a multi-select asset row: a check box, an asset-number TextView and the
 * row's ConstraintLayout, plus a bindable asset and checked state that the subclass pushes into
 * those views. The static methods inflate layout item_asset_multi or bind an existing view, and
 * they use the default component when none is passed.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.data.catalog.model.Asset;

public abstract class ItemAssetMultiBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox assetCheckbox;
    @NonNull
    public final TextView rowAssetNumber;
    @NonNull
    public final ConstraintLayout workOrderSummaryLayout;
    /**
     * Both bindable fields start null and are written only by the subclass setters.
     */
    @Bindable
    protected Asset mAsset;
    @Bindable
    protected Boolean mIsChecked;
    /**
     * Keeps the three views as given; the subclass passes root slot 0 as workOrderSummaryLayout.
     */
    protected ItemAssetMultiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox assetCheckbox, TextView rowAssetNumber, ConstraintLayout workOrderSummaryLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetCheckbox = assetCheckbox;
        this.rowAssetNumber = rowAssetNumber;
        this.workOrderSummaryLayout = workOrderSummaryLayout;
    }
    public abstract void setAsset(@Nullable Asset Asset);
    @Nullable
    public Asset getAsset() {
        return mAsset;
    }
    public abstract void setIsChecked(@Nullable Boolean IsChecked);
    @Nullable
    public Boolean getIsChecked() {
        return mIsChecked;
    }
    /**
     * Delegates with DataBindingUtil.getDefaultComponent(); the overloads that take a component
     * are deprecated.
     */
    @NonNull
    public static ItemAssetMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAssetMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAssetMultiBinding>inflateInternal(inflater, R.layout.item_asset_multi, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static ItemAssetMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAssetMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAssetMultiBinding>inflateInternal(inflater, R.layout.item_asset_multi, null, false, component);
    }
    @NonNull
    public static ItemAssetMultiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAssetMultiBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view against layout item_asset_multi.
        return (ItemAssetMultiBinding)bind(component, view, R.layout.item_asset_multi);
    }
}
