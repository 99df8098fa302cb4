/*
 * Declares the typed binding for the fragment_add_material layout. It holds four view references
 * and two bindable variables, a view model and a task count, whose setters a subclass implements.
 * Its static factories either inflate the layout or bind an existing view, and both go through
 * ViewDataBinding with the default binding component unless one is given.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialViewModel;
import com.vallezo.informer.workmanagement.ui.common.StepperView;

public abstract class FragmentAddMaterialBinding extends ViewDataBinding {

    public final LinearLayout root;

    public final SearchView searchView;

    public final StepperView stepper;

    public final Toolbar toolbar;

    @Bindable
    protected AddMaterialViewModel mViewModel;

    @Bindable
    protected Integer mTaskCount;

    /**
     * _localFieldCount goes straight to the base class and sizes the observable slots the
     * implementing subclass uses.
     */
    protected FragmentAddMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout root, SearchView searchView,
            StepperView stepper, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.searchView = searchView;
        this.stepper = stepper;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable AddMaterialViewModel viewModel);

    @Nullable
    public AddMaterialViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setTaskCount(@Nullable Integer taskCount);

    @Nullable
    public Integer getTaskCount() {
        return mTaskCount;
    }

    /**
     * Uses DataBindingUtil's default component; the deprecated overloads take a component
     * explicitly.
     */
    @NonNull
    public static FragmentAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddMaterialBinding>inflateInternal(inflater, R.layout.fragment_add_material, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentAddMaterialBinding>inflateInternal(inflater, R.layout.fragment_add_material, null, false, component);
    }

    public static FragmentAddMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddMaterialBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only if view is the root of a fragment_add_material layout.
        return (FragmentAddMaterialBinding)bind(component, view, R.layout.fragment_add_material);
    }
}
