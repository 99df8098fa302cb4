/*
 * Binds five inputs to a ConstraintLayout root that holds a title, a subtitle and an image.
 * Visibility and the click listener go on the root, the strings on the two text views and the
 * drawable on the image view. Each setter ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under a lock, then touches only the views whose bit,
 * or the invalidate-all bit 0x20, is set. invalidateAll at the end of construction sets 0x20, so
 * the first pass binds every view.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetLayoutTitleSubImgBindingImpl extends WidgetLayoutTitleSubImgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra id-to-slot mapping is supplied to mapBindings for this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image view stays private; only executeBindings sets its drawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public WidgetLayoutTitleSubImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title, 2 the subtitle and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetLayoutTitleSubImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the superclass constructor takes subtitle before title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x21, 0x22, 0x24, 0x28 and 0x30),
                // so a single pass rebinds all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those each setter passes to notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (71 == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        }
        else if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (161 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (106 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (150 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bits 0x1 through 0x10 map one each to image, title, visible, onClick and subtitle,
            // so each setter refreshes only its own view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together, so a setter racing with this pass marks the next
        // pass instead.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable image = mImage;
        java.lang.String title = mTitle;
        boolean visibleBoolean = false;
        java.lang.Boolean visible = mVisible;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String subtitle = mSubtitle;

        if ((dirtyFlags & 0x24L) != 0) {
                // A null visible is treated as false; for example, setVisible(null) leads to false
                // being passed to bindInvisiblity.
                if (visible != null) {
                    // read visible
                    visibleBoolean = visible;
                }
        }
            if ((dirtyFlags & 0x28L) != 0) {

                // The whole root becomes the click target, and a null onClick is passed to
                // setOnClickListener as is.
                this.mboundView0.setOnClickListener(onClick);
            }
        if ((dirtyFlags & 0x24L) != 0) {

                com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView0, visibleBoolean, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // A null image is passed to the library adapter unchanged.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, image);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Subtitle and title are bound with no default text and no WhenBlank mode.
                com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.subtitle, subtitle, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.title, title, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): title
        flag 2 (0x4L): visible
        flag 3 (0x8L): onClick
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): null
    flag mapping end*/
}
