/*
 * Declares the views and bindable variables of the fragment_change_location layout binding, and
 * the static entry points that create it. inflate and bind hand the layout id to ViewDataBinding,
 * which returns a concrete subclass. A subclass must implement setVm and setAdapter, and the
 * getters return the fields those setters fill.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * coordinator, createWoAssetSearch, searchBox and toolbar are fixed at construction and never
 * reassigned.
 */
public abstract class FragmentChangeLocationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.EditText createWoAssetSearch;
    @NonNull
    public final android.widget.LinearLayout searchBox;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * mVm and mAdapter are written by the subclass setters and read by the getters and the
     * subclass's binding logic.
     */
    @Bindable
    protected com.vallezo.informer.workmanagement.ui.ChangeLocationViewModel mVm;
    @Bindable
    protected com.vallezo.informer.workmanagement.ui.LocationListAdapter mAdapter;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected FragmentChangeLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.EditText createWoAssetSearch
        , android.widget.LinearLayout searchBox
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.createWoAssetSearch = createWoAssetSearch;
        this.searchBox = searchBox;
        this.toolbar = toolbar;
    }
    /**
     * An implementation should store vm and schedule a rebind.
     */
    public abstract void setVm(@Nullable com.vallezo.informer.workmanagement.ui.ChangeLocationViewModel vm);
    @Nullable
    public com.vallezo.informer.workmanagement.ui.ChangeLocationViewModel getVm() {
        return mVm;
    }
    public abstract void setAdapter(@Nullable com.vallezo.informer.workmanagement.ui.LocationListAdapter adapter);
    @Nullable
    public com.vallezo.informer.workmanagement.ui.LocationListAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Uses the default binding component, so callers do not need to pass one.
     */
    @NonNull
    public static FragmentChangeLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChangeLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Casts the result of inflateInternal for R.layout.fragment_change_location. With
        // attachToRoot false, root is used only to size the layout parameters.
        return (FragmentChangeLocationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.vallezo.informer.workmanagement.R.layout.fragment_change_location, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChangeLocationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChangeLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching.
        return (FragmentChangeLocationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.vallezo.informer.workmanagement.R.layout.fragment_change_location, null, false, component);
    }
    @NonNull
    public static FragmentChangeLocationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChangeLocationBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds to a view that is already inflated, and expects it to come from
        // fragment_change_location.
        return (FragmentChangeLocationBinding)bind(component, view, com.vallezo.informer.workmanagement.R.layout.fragment_change_location);
    }
}
