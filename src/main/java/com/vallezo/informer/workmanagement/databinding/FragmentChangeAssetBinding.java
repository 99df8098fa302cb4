/*
 * Holds six views of the fragment_change_asset layout as public final fields: a SwitchMaterial
 * checkbox, the coordinator, the asset search EditText, the current-location ConstraintLayout, the
 * search box and the toolbar. It also declares two bindable variables, a ChangeAssetViewModel and
 * an AssetPagedListAdapter, whose setters are abstract and left to a subclass. The getters return
 * whatever is in the protected fields. The static inflate and bind factories resolve to
 * R.layout.fragment_change_asset through ViewDataBinding and use DataBindingUtil's default
 * component unless one is passed in.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.ChangeAssetViewModel;
import com.vallezo.informer.workmanagement.ui.addmaterial.AssetPagedListAdapter;

@SuppressWarnings("unchecked")
public abstract class FragmentChangeAssetBinding extends ViewDataBinding {

    /**
     * Protected so a subclass setter can assign it. getVm returns it as is, which is null until a
     * setter stores a value.
     */
    @Bindable
    protected ChangeAssetViewModel mVm;
    /**
     * Same pattern as mVm: getAdapter only reads this field and never fills it.
     */
    @Bindable
    protected AssetPagedListAdapter mAdapter;

    /**
     * Passes the observed-field count to the base class, then stores views that the subclass has
     * already located in the inflated layout.
     */
    protected FragmentChangeAssetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.switchmaterial.SwitchMaterial checkbox
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.EditText createWoAssetSearch
        , androidx.constraintlayout.widget.ConstraintLayout currentLocationSwitch
        , android.widget.LinearLayout searchBox
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.coordinator = coordinator;
        this.createWoAssetSearch = createWoAssetSearch;
        this.currentLocationSwitch = currentLocationSwitch;
        this.searchBox = searchBox;
        this.toolbar = toolbar;
    }
// variables
    public abstract void setVm(@Nullable ChangeAssetViewModel Vm);
    @Nullable
    public ChangeAssetViewModel getVm() {
        return mVm;
    }
    public abstract void setAdapter(@Nullable AssetPagedListAdapter Adapter);
    @Nullable
    public AssetPagedListAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentChangeAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangeAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentChangeAssetBinding>inflateInternal(inflater, R.layout.fragment_change_asset, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChangeAssetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangeAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentChangeAssetBinding>inflateInternal(inflater, R.layout.fragment_change_asset, null, false, component);
    }
    @NonNull
    public static FragmentChangeAssetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangeAssetBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChangeAssetBinding)bind(component, view, R.layout.fragment_change_asset);
    }
    /**
     * Each view field is assigned once in the constructor and cannot be reassigned afterwards.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial checkbox;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.EditText createWoAssetSearch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout currentLocationSwitch;
    @NonNull
    public final android.widget.LinearLayout searchBox;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
}
