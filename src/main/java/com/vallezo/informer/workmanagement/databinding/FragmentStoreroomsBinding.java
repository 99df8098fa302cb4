package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomListAdapter;

/**
 * Base type for the storeroom list layout. It exposes the list and its empty-state text, and holds
 * the two bindable variables that the implementation class reacts to.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentStoreroomsBinding extends ViewDataBinding {

    @Bindable
    protected StoreroomListAdapter mStoreroomAdapter;
    @Bindable
    protected Integer mStoreroomSize;

    protected FragmentStoreroomsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView storerooms
        , android.widget.TextView emptyStorerooms
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storerooms = storerooms;
        this.emptyStorerooms = emptyStorerooms;
    }
// variables
    public abstract void setStoreroomAdapter(@Nullable StoreroomListAdapter StoreroomAdapter);
    @Nullable
    public StoreroomListAdapter getStoreroomAdapter() {
        return mStoreroomAdapter;
    }
    /**
     * Null is allowed. The implementation unboxes null to 0, which shows the empty text and gives
     * false for the list.
     */
    public abstract void setStoreroomSize(@Nullable Integer StoreroomSize);
    @Nullable
    public Integer getStoreroomSize() {
        return mStoreroomSize;
    }

    @NonNull
    public static FragmentStoreroomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload, and the other component overloads, pass the component straight through. The
     * overloads without a component use the default one from DataBindingUtil.
     */
    @NonNull
    @Deprecated
    public static FragmentStoreroomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentStoreroomsBinding>inflateInternal(inflater, R.layout.fragment_storerooms, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStoreroomsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoreroomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentStoreroomsBinding>inflateInternal(inflater, R.layout.fragment_storerooms, null, false, component);
    }
    @NonNull
    public static FragmentStoreroomsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoreroomsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_storerooms for this cast to hold.
        return (FragmentStoreroomsBinding)bind(component, view, R.layout.fragment_storerooms);
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView storerooms;
    @NonNull
    public final android.widget.TextView emptyStorerooms;
}
