/*
 * Declares the binding for the labor-timer finish layout. It holds the cancel, discard and save
 * buttons and a bindable view model, and offers static inflate and bind factories. Each factory
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload. That overload hands this layout's id to ViewDataBinding, and the concrete subclass
 * supplies setVm.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.LaborTimerViewModel;

public abstract class FragmentLaborTimerFinishBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton discardButton;
    @NonNull
    public final MaterialButton saveButton;
    /**
     * Written by the subclass's setVm. getVm returns it unchanged, which is null until set.
     */
    @Bindable
    protected LaborTimerViewModel mVm;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The three buttons
     * arrive already located by the subclass.
     */
    protected FragmentLaborTimerFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull MaterialButton cancelButton, @NonNull MaterialButton discardButton, @NonNull MaterialButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.discardButton = discardButton;
        this.saveButton = saveButton;
    }
    public abstract void setVm(@Nullable LaborTimerViewModel vm);
    @Nullable
    public LaborTimerViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentLaborTimerFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLaborTimerFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLaborTimerFinishBinding>inflateInternal(inflater, R.layout.fragment_labor_timer_finish, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLaborTimerFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLaborTimerFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLaborTimerFinishBinding>inflateInternal(inflater, R.layout.fragment_labor_timer_finish, null, false, component);
    }
    @NonNull
    public static FragmentLaborTimerFinishBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLaborTimerFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_labor_timer_finish, because the result of the base
        // bind is cast to this type.
        return (FragmentLaborTimerFinishBinding)bind(component, view, R.layout.fragment_labor_timer_finish);
    }
}
