/*
 * Declares the seven TextViews and the single bindable WorkOrder of the work order row layout. It
 * also provides factories that inflate item_work_order or attach to a view already inflated from
 * it. The constructor only stores the views it is handed, setWorkOrder is left to a subclass, and
 * getWorkOrder returns mWorkOrder as last stored. Overloads without a component use
 * DataBindingUtil's default component and delegate to the component-taking versions.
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
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder;

public abstract class ItemWorkOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView woAssetDescription;
    @NonNull
    public final TextView woAssetNum;
    @NonNull
    public final TextView woDescription;
    @NonNull
    public final TextView woLocationDescription;
    @NonNull
    public final TextView woLocationNum;
    @NonNull
    public final TextView woNumLabel;
    @NonNull
    public final TextView woStatusLabel;
    /**
     * Written only by a subclass's setWorkOrder; may be null.
     */
    @Bindable
    protected WorkOrder mWorkOrder;

    /**
     * The views arrive already located in the inflated layout. _localFieldCount is passed through
     * to ViewDataBinding as the number of observed slots.
     */
    protected ItemWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView woAssetDescription, TextView woAssetNum, TextView woDescription,
        TextView woLocationDescription, TextView woLocationNum, TextView woNumLabel,
        TextView woStatusLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.woAssetDescription = woAssetDescription;
        this.woAssetNum = woAssetNum;
        this.woDescription = woDescription;
        this.woLocationDescription = woLocationDescription;
        this.woLocationNum = woLocationNum;
        this.woNumLabel = woNumLabel;
        this.woStatusLabel = woStatusLabel;
    }

    public abstract void setWorkOrder(@Nullable WorkOrder workOrder);

    @Nullable
    public WorkOrder getWorkOrder() {
        return mWorkOrder;
    }

    /**
     * With attachToRoot false, root still supplies layout parameters, but the row is not added to
     * it.
     */
    @NonNull
    public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWorkOrderBinding>inflateInternal(inflater, R.layout.item_work_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters apply to the row.
        return ViewDataBinding.<ItemWorkOrderBinding>inflateInternal(inflater, R.layout.item_work_order, null, false, component);
    }

    public static ItemWorkOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_work_order layout for the cast to hold.
        return (ItemWorkOrderBinding)bind(component, view, R.layout.item_work_order);
    }
}
