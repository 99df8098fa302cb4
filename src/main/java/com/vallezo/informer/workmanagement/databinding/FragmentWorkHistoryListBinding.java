/*
 * Declares the data-bound view holder for the work history list layout: three named views plus
 * four bindable values, a location, a title, a WorkHistoryAdapter and a WorkHistoryListViewModel.
 * A concrete subclass supplies the setters, and the static inflate and bind methods create it from
 * the fragment_work_history_list layout.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.WorkHistoryAdapter;
import com.vallezo.informer.workmanagement.ui.WorkHistoryListViewModel;

/**
 * Concrete setters belong to a subclass; this class only holds the views and the current values
 * and exposes getters.
 */
public abstract class FragmentWorkHistoryListBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar indeterminateProgressbar;

    @NonNull
    public final LinearLayout progressBarHolder;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Written only through the abstract setters, so each getter returns whatever the last setter
     * call stored, or null before any call.
     */
    @Bindable
    protected String mLocation;

    @Bindable
    protected String mTitle;

    @Bindable
    protected WorkHistoryAdapter mAdapter;

    @Bindable
    protected WorkHistoryListViewModel mVm;

    /**
     * The views are resolved by the caller and passed in, so each final field refers to the same
     * view for the life of the binding.
     */
    protected FragmentWorkHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar indeterminateProgressbar, LinearLayout progressBarHolder, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indeterminateProgressbar = indeterminateProgressbar;
        this.progressBarHolder = progressBarHolder;
        this.toolbar = toolbar;
    }

    public abstract void setLocation(@Nullable String location);

    @Nullable
    public String getLocation() {
        return mLocation;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setAdapter(@Nullable WorkHistoryAdapter adapter);

    @Nullable
    public WorkHistoryAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setVm(@Nullable WorkHistoryListViewModel vm);

    @Nullable
    public WorkHistoryListViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the inflated layout is added to
     * root.
     */
    @NonNull
    public static FragmentWorkHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding made for it, cast to this
        // type.
        return ViewDataBinding.<FragmentWorkHistoryListBinding>inflateInternal(inflater, R.layout.fragment_work_history_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static FragmentWorkHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkHistoryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentWorkHistoryListBinding>inflateInternal(inflater, R.layout.fragment_work_history_list, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentWorkHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkHistoryListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed so the binding made matches this layout; the result is cast to
        // this type.
        return (FragmentWorkHistoryListBinding)bind(bindingComponent, view, R.layout.fragment_work_history_list);
    }
}
