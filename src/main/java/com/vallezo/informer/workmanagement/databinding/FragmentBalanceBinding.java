/*
 * Holds the fragment_balance layout's balances RecyclerView and emptyAssets TextView, plus two
 * bindable values: a BalanceListAdapter and an Integer size. A subclass implements the setters for
 * those values. Every static factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_balance, and uses DataBindingUtil's default component unless one is passed in.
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
import com.vallezo.informer.workmanagement.ui.addmaterial.BalanceListAdapter;

@SuppressWarnings("unchecked")
public abstract class FragmentBalanceBinding extends ViewDataBinding {

    @Bindable
    protected BalanceListAdapter mBalanceAdapter;
    /**
     * The size is a nullable boxed value; FragmentBalanceBindingImpl unboxes a null as 0.
     */
    @Bindable
    protected Integer mBalanceSize;

    /**
     * _localFieldCount is the number of observed fields the concrete binding declares. The views
     * arrive already located by the subclass.
     */
    protected FragmentBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView balances
        , android.widget.TextView emptyAssets
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balances = balances;
        this.emptyAssets = emptyAssets;
    }
// variables
    public abstract void setBalanceAdapter(@Nullable BalanceListAdapter BalanceAdapter);
    @Nullable
    public BalanceListAdapter getBalanceAdapter() {
        return mBalanceAdapter;
    }
    public abstract void setBalanceSize(@Nullable Integer BalanceSize);
    @Nullable
    public Integer getBalanceSize() {
        return mBalanceSize;
    }

    @NonNull
    public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching the view to one.
        return androidx.databinding.ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, null, false, component);
    }
    @NonNull
    public static FragmentBalanceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBalanceBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_balance instead of inflating a new one.
        return (FragmentBalanceBinding)bind(component, view, R.layout.fragment_balance);
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView balances;
    @NonNull
    public final android.widget.TextView emptyAssets;
}
