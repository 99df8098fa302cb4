/*
 * Declares what a title/subtitle/image widget binding exposes: two public text views, five
 * bindable inputs with getters, and abstract setters that WidgetLayoutTitleSubImgBindingImpl
 * implements. Static factories either inflate widget_layout_title_sub_img or bind a view that is
 * already inflated, with or without an explicit binding component.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class WidgetLayoutTitleSubImgBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    /**
     * The image has no public view field; the subclass applies this drawable to a private
     * ImageView.
     */
    @Bindable
    protected Drawable mImage;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Boolean mVisible;
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected String mSubtitle;

    /**
     * Views are assigned by position, so callers must pass subtitle before title.
     */
    protected WidgetLayoutTitleSubImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subtitle
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }
    public abstract void setImage(@Nullable Drawable image);
    /**
     * Getters return the last value a setter stored and never trigger a rebind.
     */
    @Nullable
    public Drawable getImage() {
        return mImage;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setVisible(@Nullable Boolean visible);
    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public abstract void setSubtitle(@Nullable String subtitle);
    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }
    @NonNull
    public static WidgetLayoutTitleSubImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument overload takes one
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetLayoutTitleSubImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to inflateInternal unchanged, together with this widget's
        // layout id.
        return ViewDataBinding.<WidgetLayoutTitleSubImgBinding>inflateInternal(inflater, R.layout.widget_layout_title_sub_img, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetLayoutTitleSubImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetLayoutTitleSubImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WidgetLayoutTitleSubImgBinding>inflateInternal(inflater, R.layout.widget_layout_title_sub_img, null, false, component);
    }
    @NonNull
    public static WidgetLayoutTitleSubImgBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WidgetLayoutTitleSubImgBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for view against widget_layout_title_sub_img and casts it to this type.
        return (WidgetLayoutTitleSubImgBinding)bind(component, view, R.layout.widget_layout_title_sub_img);
    }
}
