/*
 * Declares the binding for the labor-timer start layout. It exposes cancel and OK buttons, a start
 * label, a task picker holder and two buttons for choosing a work-order or task timer. It also
 * carries three bindable values: the timer type, a task picker adapter and a ready flag.
 * Subclasses implement the three setters, and the getters return the stored fields unchanged, null
 * until set. The static inflate and bind methods fill in DataBindingUtil's default component and
 * pass this layout's id to ViewDataBinding.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.TaskPickerAdapter;
import com.vallezo.informer.workmanagement.ui.TimerType;

public abstract class FragmentLaborTimerStartBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton okButton;
    @NonNull
    public final TextView startTimerLabel;
    @NonNull
    public final LinearLayout taskPickerHolder;
    @NonNull
    public final MaterialButton timerForTasks;
    @NonNull
    public final MaterialButton timerForWorkorder;
    @Bindable
    protected TimerType mTimerType;
    @Bindable
    protected TaskPickerAdapter mAdapter;
    /**
     * A boxed Boolean, so until setReady is called it holds null, which is distinct from false.
     */
    @Bindable
    protected Boolean mReady;
    /**
     * _localFieldCount is the count of observed fields the subclass tracks. The six views arrive
     * already located by the subclass.
     */
    protected FragmentLaborTimerStartBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull MaterialButton cancelButton, @NonNull MaterialButton okButton, @NonNull TextView startTimerLabel, @NonNull LinearLayout taskPickerHolder, @NonNull MaterialButton timerForTasks, @NonNull MaterialButton timerForWorkorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.startTimerLabel = startTimerLabel;
        this.taskPickerHolder = taskPickerHolder;
        this.timerForTasks = timerForTasks;
        this.timerForWorkorder = timerForWorkorder;
    }
    /**
     * Each setter is left to the concrete binding, which stores the value and schedules a rebind.
     */
    public abstract void setTimerType(@Nullable TimerType timerType);
    public abstract void setAdapter(@Nullable TaskPickerAdapter adapter);
    public abstract void setReady(@Nullable Boolean ready);
    @Nullable
    public TimerType getTimerType() {
        return mTimerType;
    }
    @Nullable
    public TaskPickerAdapter getAdapter() {
        return mAdapter;
    }
    @Nullable
    public Boolean getReady() {
        return mReady;
    }
    @NonNull
    public static FragmentLaborTimerStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLaborTimerStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLaborTimerStartBinding>inflateInternal(inflater, R.layout.fragment_labor_timer_start, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLaborTimerStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLaborTimerStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLaborTimerStartBinding>inflateInternal(inflater, R.layout.fragment_labor_timer_start, null, false, component);
    }
    @NonNull
    public static FragmentLaborTimerStartBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLaborTimerStartBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_labor_timer_start, because the result of the base
        // bind is cast to this type.
        return (FragmentLaborTimerStartBinding)bind(component, view, R.layout.fragment_labor_timer_start);
    }
}
