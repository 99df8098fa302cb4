/*
 * Declares the typed binding for the work order history detail layout: a public final reference
 * for each named view, and two bindable values, the view model and the work log adapter. A
 * concrete subclass writes those two values through its setters. The static inflate and bind
 * methods are how callers get an instance. Each works against R.layout.fragment_wo_history_detail
 * and returns the result as this type; the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.data.notification.WorkLogCommandResponseAdapter;
import com.vallezo.informer.workmanagement.ui.WoHistoryDetailViewModel;

public abstract class FragmentWoHistoryDetailBinding extends ViewDataBinding {

    /**
     * Only the abstract setters, implemented by a subclass, write these fields, and the getters
     * read them back; both are null until set.
     */
    @Bindable protected WoHistoryDetailViewModel mVm;
    @Bindable protected WorkLogCommandResponseAdapter mWorkLogAdapter;
    /**
     * The binding of an included layout rather than a plain view.
     */
    public final WidgetFailureReportBinding failureReport;
    public final RelativeLayout longDescriptionLayout;
    public final Toolbar toolbar;
    public final TextView woDescription;
    public final TextView woDescriptionLabel;
    public final TextView woPriority;
    public final TextView woPriorityLabel;
    public final RelativeLayout woPriorityLayout;
    public final TextView woStatus;
    public final TextView woStatusDate;
    public final TextView woStatusLabel;
    public final RelativeLayout woStatusLayout;
    public final TextView woWorktype;
    public final TextView woWorktypeLabel;
    public final ConstraintLayout workLogs;
    public final TextView workLogsHeader;
    public final RecyclerView worklogList;

    /**
     * Receives views that the subclass has already located; _localFieldCount sizes
     * ViewDataBinding's table of observed fields.
     */
    protected FragmentWoHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WidgetFailureReportBinding failureReport
        , RelativeLayout longDescriptionLayout
        , Toolbar toolbar
        , TextView woDescription
        , TextView woDescriptionLabel
        , TextView woPriority
        , TextView woPriorityLabel
        , RelativeLayout woPriorityLayout
        , TextView woStatus
        , TextView woStatusDate
        , TextView woStatusLabel
        , RelativeLayout woStatusLayout
        , TextView woWorktype
        , TextView woWorktypeLabel
        , ConstraintLayout workLogs
        , TextView workLogsHeader
        , RecyclerView worklogList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.failureReport = failureReport;
        // Registers this binding as the container of failureReport, so a rebind the child requests
        // is routed through this binding.
        setContainedBinding(this.failureReport);
        this.longDescriptionLayout = longDescriptionLayout;
        this.toolbar = toolbar;
        this.woDescription = woDescription;
        this.woDescriptionLabel = woDescriptionLabel;
        this.woPriority = woPriority;
        this.woPriorityLabel = woPriorityLabel;
        this.woPriorityLayout = woPriorityLayout;
        this.woStatus = woStatus;
        this.woStatusDate = woStatusDate;
        this.woStatusLabel = woStatusLabel;
        this.woStatusLayout = woStatusLayout;
        this.woWorktype = woWorktype;
        this.woWorktypeLabel = woWorktypeLabel;
        this.workLogs = workLogs;
        this.workLogsHeader = workLogsHeader;
        this.worklogList = worklogList;
    }
    /**
     * Abstract so that each subclass can mark its own dirty bit when the value changes.
     */
    public abstract void setVm(@Nullable com.vallezo.informer.workmanagement.ui.WoHistoryDetailViewModel Vm);
    @Nullable
    public com.vallezo.informer.workmanagement.ui.WoHistoryDetailViewModel getVm() {
        return mVm;
    }
    public abstract void setWorkLogAdapter(@Nullable com.vallezo.informer.workmanagement.data.notification.WorkLogCommandResponseAdapter WorkLogAdapter);
    @Nullable
    public com.vallezo.informer.workmanagement.data.notification.WorkLogCommandResponseAdapter getWorkLogAdapter() {
        return mWorkLogAdapter;
    }
    @NonNull
    public static FragmentWoHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWoHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout resource and passes component on to the binding.
        return ViewDataBinding.<FragmentWoHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_wo_history_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWoHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWoHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, layout parameters from a parent are not applied to the
        // root.
        return ViewDataBinding.<FragmentWoHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_wo_history_detail, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static FragmentWoHistoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWoHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the fixed layout id with the view and casts the result to this type.
        return (FragmentWoHistoryDetailBinding)bind(component, view, R.layout.fragment_wo_history_detail);
    }
}
