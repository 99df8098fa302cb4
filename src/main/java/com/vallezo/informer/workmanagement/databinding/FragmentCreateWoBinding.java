/*
 * Exposes the views of the fragment_create_wo layout as typed fields and holds the click listeners
 * and view model that the layout binds to. Instances come from a static inflate or bind method.
 * Every overload ends on that one layout id, and the shorter ones only add the library's default
 * component. Unlike the service-request binding, it has no priority row and no long-description
 * checkbox, so the constructor registers three attribute rows as nested bindings. Values enter
 * through abstract setters left to a concrete subclass, and the getters read the protected fields.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.CreateWoViewModel;

public abstract class FragmentCreateWoBinding extends ViewDataBinding {
    @NonNull
    public final AttributeRowBinding createWoAsset;
    @NonNull
    public final EditText createWoDescription;
    @NonNull
    public final AttributeRowBinding createWoLocation;
    @NonNull
    public final LinearLayout createWoLongDescription;
    @NonNull
    public final AttributeRowBinding createWoSite;
    @NonNull
    public final TextView parentWonum;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The four listeners and mVm are Bindable, giving each a property id for change notification;
     * a getter returns null until its value is set.
     */
    @Bindable
    protected View.OnClickListener mClickLongDescription;
    @Bindable
    protected View.OnClickListener mClickLocation;
    @Bindable
    protected View.OnClickListener mClickAsset;
    @Bindable
    protected View.OnClickListener mClickSite;
    @Bindable
    protected CreateWoViewModel mVm;

    /**
     * _localFieldCount goes to the base class, which sizes its tracking of observed local fields
     * from it.
     */
    protected FragmentCreateWoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AttributeRowBinding createWoAsset, EditText createWoDescription,
            AttributeRowBinding createWoLocation, LinearLayout createWoLongDescription,
            AttributeRowBinding createWoSite, TextView parentWonum, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createWoAsset = createWoAsset;
        // createWoDescription, createWoLongDescription, parentWonum and toolbar are plain views,
        // so only the three AttributeRowBinding rows are registered with setContainedBinding and
        // have their pending bindings run through this binding.
        setContainedBinding(this.createWoAsset);
        this.createWoDescription = createWoDescription;
        this.createWoLocation = createWoLocation;
        setContainedBinding(this.createWoLocation);
        this.createWoLongDescription = createWoLongDescription;
        this.createWoSite = createWoSite;
        setContainedBinding(this.createWoSite);
        this.parentWonum = parentWonum;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentCreateWoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateWoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The root is attached to parent only when attachToParent is true; either way the binding
        // for fragment_create_wo is returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_wo, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentCreateWoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateWoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the root is inflated detached, so the caller must attach
        // getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_wo, null, false, component);
    }

    public static FragmentCreateWoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateWoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_create_wo, as the lookup uses that layout id before the
        // cast.
        return (FragmentCreateWoBinding) bind(component, view, R.layout.fragment_create_wo);
    }

    public abstract void setClickLongDescription(@Nullable View.OnClickListener clickLongDescription);

    public View.OnClickListener getClickLongDescription() {
        return mClickLongDescription;
    }

    public abstract void setClickLocation(@Nullable View.OnClickListener clickLocation);

    public View.OnClickListener getClickLocation() {
        return mClickLocation;
    }

    public abstract void setClickAsset(@Nullable View.OnClickListener clickAsset);

    public View.OnClickListener getClickAsset() {
        return mClickAsset;
    }

    public abstract void setClickSite(@Nullable View.OnClickListener clickSite);

    public View.OnClickListener getClickSite() {
        return mClickSite;
    }

    /**
     * Abstract, so setting the view model and any rebinding it triggers belong to the concrete
     * subclass; getVm reads mVm directly.
     */
    public abstract void setVm(@Nullable CreateWoViewModel vm);

    public CreateWoViewModel getVm() {
        return mVm;
    }
}
