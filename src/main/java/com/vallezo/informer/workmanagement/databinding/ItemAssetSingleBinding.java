/*
 * Declares the binding for a single-select asset row: a container layout, a check-mark image, and
 * description and value TextViews, plus a bindable asset and a selected flag. The static methods
 * inflate layout item_asset_single or bind an existing view, and each falls back to the default
 * component. The setters are abstract and left to a subclass.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.data.catalog.model.Asset;

public abstract class ItemAssetSingleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout attributeRowContainer;
    @NonNull
    public final ImageView checkMark;
    @NonNull
    public final TextView rowDescription;
    @NonNull
    public final TextView rowValue;
    /**
     * Both bindable fields stay null until a subclass setter writes them, and the getters return
     * them as stored.
     */
    @Bindable
    protected Asset mAsset;
    @Bindable
    protected Boolean mSelected;
    /**
     * Stores the four views as given, after the base class has recorded the local field count.
     */
    protected ItemAssetSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout attributeRowContainer, ImageView checkMark, TextView rowDescription
        , TextView rowValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attributeRowContainer = attributeRowContainer;
        this.checkMark = checkMark;
        this.rowDescription = rowDescription;
        this.rowValue = rowValue;
    }
    public abstract void setAsset(@Nullable Asset Asset);
    @Nullable
    public Asset getAsset() {
        return mAsset;
    }
    /**
     * Selected is a boxed Boolean, so getSelected returns null until it is set.
     */
    public abstract void setSelected(@Nullable Boolean Selected);
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }
    @NonNull
    public static ItemAssetSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAssetSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout item_asset_single into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ItemAssetSingleBinding>inflateInternal(inflater, R.layout.item_asset_single, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAssetSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAssetSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached.
        return ViewDataBinding.<ItemAssetSingleBinding>inflateInternal(inflater, R.layout.item_asset_single, null, false, component);
    }
    @NonNull
    public static ItemAssetSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAssetSingleBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view against layout item_asset_single.
        return (ItemAssetSingleBinding)bind(component, view, R.layout.item_asset_single);
    }
}
