/*
 * Abstract binding for the fragment_actuals_list layout. It exposes the layout's views as final
 * fields and holds four bindable values, two list adapters and two counts, that the concrete
 * subclass applies in its binding pass. Callers get an instance from inflate or bind, and every
 * overload ends in ViewDataBinding with this layout resource; the overloads without a component
 * pass DataBindingUtil's default component. Getters return the stored values, while setters are
 * abstract so the subclass can mark dirty bits and schedule a rebind.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.LaborListAdapter;
import com.vallezo.informer.workmanagement.ui.MaterialListAdapter;

public abstract class FragmentActualsListBinding extends ViewDataBinding {
    @NonNull
    public final TextView laborHeader;
    @NonNull
    public final RecyclerView materials;
    @NonNull
    public final TextView materialsHeader;
    @NonNull
    public final TextView noLaborLabel;
    @NonNull
    public final Barrier workOrderBarrier;
    @NonNull
    public final RecyclerView workOrders;
    /**
     * Bindable values are assigned only through the subclass setters, so each getter returns null
     * until its setter has run.
     */
    @Bindable
    protected LaborListAdapter mLaborAdapter;
    /**
     * Nullable Integer. The concrete binding in this document unboxes a null count as 0.
     */
    @Bindable
    protected Integer mCount;
    @Bindable
    protected MaterialListAdapter mMaterialAdapter;
    @Bindable
    protected Integer mMaterialCount;

    /**
     * The subclass passes views it has already located, in exactly this parameter order. The local
     * field count is the number of observable fields tracked, and the subclass shown passes 0.
     */
    protected FragmentActualsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView laborHeader, RecyclerView materials, TextView materialsHeader,
            TextView noLaborLabel, Barrier workOrderBarrier, RecyclerView workOrders) {
        super(_bindingComponent, _root, _localFieldCount);
        this.laborHeader = laborHeader;
        this.materials = materials;
        this.materialsHeader = materialsHeader;
        this.noLaborLabel = noLaborLabel;
        this.workOrderBarrier = workOrderBarrier;
        this.workOrders = workOrders;
    }

    /**
     * Implementations store the adapter, mark its dirty bit, notify the property id and request a
     * rebind.
     */
    public abstract void setLaborAdapter(@Nullable LaborListAdapter laborAdapter);

    public LaborListAdapter getLaborAdapter() {
        return mLaborAdapter;
    }

    public abstract void setCount(@Nullable Integer count);

    public Integer getCount() {
        return mCount;
    }

    public abstract void setMaterialAdapter(@Nullable MaterialListAdapter materialAdapter);

    public MaterialListAdapter getMaterialAdapter() {
        return mMaterialAdapter;
    }

    public abstract void setMaterialCount(@Nullable Integer materialCount);

    public Integer getMaterialCount() {
        return mMaterialCount;
    }

    @NonNull
    public static FragmentActualsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentActualsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_actuals_list under the given parent and returns its
        // binding. The parent supplies layout params, and the view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentActualsListBinding>inflateInternal(inflater, R.layout.fragment_actuals_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentActualsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentActualsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes no parent and false for attach, so the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<FragmentActualsListBinding>inflateInternal(inflater, R.layout.fragment_actuals_list, null, false, bindingComponent);
    }

    /**
     * Wraps a view that has already been inflated from this layout instead of inflating a new one.
     */
    public static FragmentActualsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentActualsListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the view coming from fragment_actuals_list.
        return (FragmentActualsListBinding)bind(bindingComponent, view, R.layout.fragment_actuals_list);
    }
}
