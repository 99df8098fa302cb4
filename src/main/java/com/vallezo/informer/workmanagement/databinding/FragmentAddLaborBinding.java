/*
 * Abstract binding for the fragment_add_labor layout. It holds the views of the add-labor screen
 * as final fields: a toolbar, hour and minute inputs, two DateTimeView fields, the labor code and
 * task rows, and a save button. It also holds one bindable AddLaborViewModel. Callers get an
 * instance from inflate or bind, and each overload ends in ViewDataBinding with this layout
 * resource. The view model setter is abstract, so the concrete subclass decides how setting it
 * marks dirty state and schedules a rebind.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborViewModel;
import com.vallezo.informer.workmanagement.ui.common.DateTimeView;

public abstract class FragmentAddLaborBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView colon;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final TextView durationLabel;
    /**
     * endTime and startTime share the app's DateTimeView type, so the compiler cannot catch a swap
     * between them.
     */
    @NonNull
    public final DateTimeView endTime;
    /**
     * Hours and minutes are separate EditText fields, and any value read from them arrives as two
     * strings.
     */
    @NonNull
    public final android.widget.EditText hoursInput;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView laborCode;
    @NonNull
    public final ImageView laborCodeIcon;
    @NonNull
    public final TextView laborCodeLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout laborCodeLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout laborDetailsLayout;
    @NonNull
    public final android.widget.EditText minutesInput;
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton saveButton;
    @NonNull
    public final DateTimeView startTime;
    @NonNull
    public final android.widget.TextView task;
    @NonNull
    public final ImageView taskIcon;
    @NonNull
    public final android.widget.TextView taskLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout taskLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout workDurationLayout;
    /**
     * Stays null until the subclass setter assigns it, so getViewModel can return null.
     */
    @Bindable
    protected AddLaborViewModel mViewModel;

    /**
     * Many parameters share a type: two DateTimeViews, two EditTexts, several TextViews and
     * ConstraintLayouts. A subclass that passes them out of order still compiles but binds the
     * wrong views.
     */
    protected FragmentAddLaborBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView colon, CoordinatorLayout coordinator, TextView durationLabel,
            DateTimeView endTime, EditText hoursInput, ImageView icon, TextView laborCode,
            ImageView laborCodeIcon, TextView laborCodeLabel,
            ConstraintLayout laborCodeLayout, ConstraintLayout laborDetailsLayout,
            EditText minutesInput, ExtendedFloatingActionButton saveButton,
            DateTimeView startTime, TextView task, ImageView taskIcon, TextView taskLabel,
            ConstraintLayout taskLayout, Toolbar toolbar, ConstraintLayout workDurationLayout) {
        // The base class must be set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.colon = colon;
        this.coordinator = coordinator;
        this.durationLabel = durationLabel;
        this.endTime = endTime;
        this.hoursInput = hoursInput;
        this.icon = icon;
        this.laborCode = laborCode;
        this.laborCodeIcon = laborCodeIcon;
        this.laborCodeLabel = laborCodeLabel;
        this.laborCodeLayout = laborCodeLayout;
        this.laborDetailsLayout = laborDetailsLayout;
        this.minutesInput = minutesInput;
        this.saveButton = saveButton;
        this.startTime = startTime;
        this.task = task;
        this.taskIcon = taskIcon;
        this.taskLabel = taskLabel;
        this.taskLayout = taskLayout;
        this.toolbar = toolbar;
        this.workDurationLayout = workDurationLayout;
    }

    /**
     * The subclass implements this. Passing null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable AddLaborViewModel viewModel);

    public AddLaborViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAddLaborBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddLaborBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates fragment_add_labor under the given parent. The view is attached only when
        // attachToRoot is true, and otherwise the parent only supplies layout params.
        return ViewDataBinding.<FragmentAddLaborBinding>inflateInternal(inflater, R.layout.fragment_add_labor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddLaborBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so it goes through the overload that passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddLaborBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The caller must add the returned root view to a hierarchy itself.
        return ViewDataBinding.<FragmentAddLaborBinding>inflateInternal(inflater, R.layout.fragment_add_labor, null, false, bindingComponent);
    }

    public static FragmentAddLaborBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddLaborBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from fragment_add_labor.
        return (FragmentAddLaborBinding)bind(bindingComponent, view, R.layout.fragment_add_labor);
    }
}
