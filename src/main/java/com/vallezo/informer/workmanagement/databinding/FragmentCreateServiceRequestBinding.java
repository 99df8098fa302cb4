/*
 * Exposes the views of the fragment_create_service_request layout as typed fields and holds the
 * click listeners and view model that the layout binds to. Callers get an instance from a static
 * inflate or bind method. Every overload ends on that same layout id, and the shorter ones only
 * add the library's default component. The constructor registers the four attribute rows as nested
 * bindings of this one. Listener and view-model values go in through abstract setters, so a
 * concrete subclass decides how the protected fields are stored and refreshed, while the getters
 * simply read those fields.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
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
import com.vallezo.informer.workmanagement.ui.CreateServiceRequestViewModel;

public abstract class FragmentCreateServiceRequestBinding extends ViewDataBinding {
    @NonNull
    public final AttributeRowBinding createSrvreqPriority;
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
    public final CheckedTextView longDescriptionCheckbox;
    @NonNull
    public final TextView parentWonum;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Bindable gives each of these fields a property id in the library's BR class for change
     * notification; each getter returns null until a setter has stored a value.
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
    protected View.OnClickListener mClickPriority;
    @Bindable
    protected CreateServiceRequestViewModel mVm;

    /**
     * _localFieldCount is handed to the base class, which sizes its tracking of observed local
     * fields from it.
     */
    protected FragmentCreateServiceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AttributeRowBinding createSrvreqPriority, AttributeRowBinding createWoAsset,
            EditText createWoDescription, AttributeRowBinding createWoLocation,
            LinearLayout createWoLongDescription, AttributeRowBinding createWoSite,
            CheckedTextView longDescriptionCheckbox, TextView parentWonum, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createSrvreqPriority = createSrvreqPriority;
        // Only the AttributeRowBinding rows go through setContainedBinding, which makes this
        // binding their container so their pending bindings run along with this one's; the
        // EditText, LinearLayout, CheckedTextView, TextView and Toolbar fields are plain views and
        // need no registration.
        setContainedBinding(this.createSrvreqPriority);
        this.createWoAsset = createWoAsset;
        setContainedBinding(this.createWoAsset);
        this.createWoDescription = createWoDescription;
        this.createWoLocation = createWoLocation;
        setContainedBinding(this.createWoLocation);
        this.createWoLongDescription = createWoLongDescription;
        this.createWoSite = createWoSite;
        setContainedBinding(this.createWoSite);
        this.longDescriptionCheckbox = longDescriptionCheckbox;
        this.parentWonum = parentWonum;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentCreateServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // inflateInternal inflates the layout under parent, attaching the root only when
        // attachToParent is true, and returns the binding the library created for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_service_request, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentCreateServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false inflates the root detached and without parent layout params, so
        // the caller must add getRoot() to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_service_request, null, false, component);
    }

    public static FragmentCreateServiceRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateServiceRequestBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated fragment_create_service_request, since the
        // lookup is keyed by that layout id and the result is cast to this type.
        return (FragmentCreateServiceRequestBinding) bind(component, view, R.layout.fragment_create_service_request);
    }

    /**
     * Declared without a body, so storing the listener and refreshing the view are left to the
     * concrete subclass; the matching getter just reads mClickLongDescription.
     */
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

    public abstract void setClickPriority(@Nullable View.OnClickListener clickPriority);

    public View.OnClickListener getClickPriority() {
        return mClickPriority;
    }

    /**
     * Abstract like the listener setters, so whatever rebinding a new view model triggers belongs
     * to the concrete subclass; getVm returns mVm as stored.
     */
    public abstract void setVm(@Nullable CreateServiceRequestViewModel vm);

    public CreateServiceRequestViewModel getVm() {
        return mVm;
    }
}
