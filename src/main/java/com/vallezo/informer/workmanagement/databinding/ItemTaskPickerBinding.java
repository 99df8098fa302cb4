/*
 * Declares the views, bindable variables and factory methods for the task picker row layout, while
 * ItemTaskPickerBindingImpl supplies the setters and the refresh logic. The subclass constructor
 * hands in the three TextViews from the mapped layout. The four protected fields hold whatever the
 * setters last stored, and the getters return them. Each inflate overload without a component
 * delegates to its component-taking twin with DataBindingUtil's default component, and both bind
 * overloads attach to a view already inflated from item_task_picker.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.data.notification.model.Task;
import com.vallezo.informer.workmanagement.ui.TaskClickCallbacks;

public abstract class ItemTaskPickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView rowTaskDescription;
    @NonNull
    public final TextView rowTaskId;
    @NonNull
    public final TextView rowTaskSequence;
    /**
     * Written only through the subclass setters; the getters below return these values as stored,
     * including null.
     */
    @Bindable
    protected TaskClickCallbacks mCallbacks;
    @Bindable
    protected Boolean mSimpleList;
    @Bindable
    protected Task mTask;
    @Bindable
    protected Boolean mSelected;

    /**
     * _localFieldCount is the number of observed slots; the picker subclass passes 0.
     */
    protected ItemTaskPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView rowTaskDescription, TextView rowTaskId, TextView rowTaskSequence) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowTaskDescription = rowTaskDescription;
        this.rowTaskId = rowTaskId;
        this.rowTaskSequence = rowTaskSequence;
    }

    public abstract void setCallbacks(@Nullable TaskClickCallbacks callbacks);

    @Nullable
    public TaskClickCallbacks getCallbacks() {
        return mCallbacks;
    }

    public abstract void setSimpleList(@Nullable Boolean simpleList);

    @Nullable
    public Boolean getSimpleList() {
        return mSimpleList;
    }

    public abstract void setTask(@Nullable Task task);

    @Nullable
    public Task getTask() {
        return mTask;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    /**
     * attachToRoot decides whether the inflated row is added to root; root may be null.
     */
    @NonNull
    public static ItemTaskPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTaskPickerBinding>inflateInternal(inflater, R.layout.item_task_picker, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemTaskPickerBinding>inflateInternal(inflater, R.layout.item_task_picker, null, false, component);
    }

    /**
     * view must be the root of an item_task_picker layout.
     */
    public static ItemTaskPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskPickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTaskPickerBinding)bind(component, view, R.layout.item_task_picker);
    }
}
