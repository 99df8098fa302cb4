/*
 * Implements the attribute row binding with one dirty bit per bindable value plus an extra bit
 * 0x80 that forces a full refresh. Each setter stores its value, ORs in its bit under the object
 * lock, notifies the property id and asks for a rebind. executeBindings later takes and clears the
 * bits and updates only the views whose inputs changed. Mode drives two visibility calls, hint
 * fills three text views, value and image each go to two views, and label goes to both label
 * views. Setters and executeBindings share the dirty flags, so every access to them is
 * synchronized.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AttributeRowBindingImpl extends AttributeRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * Finds the ten views of the layout in one pass and hands the array to the private
     * constructor; the array indices below decide which view each field gets.
     */
    public AttributeRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AttributeRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag each view carried for mapping, so that only the root keeps the binding
        // tag set by setRootTag.
        this.attributeRowContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rowDescription.setTag(null);
        this.rowImg.setTag(null);
        this.rowLabel.setTag(null);
        this.rowLabelSm.setTag(null);
        this.rowValue.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the starting all-ones mask is replaced by the
        // single full-refresh bit 0x80 before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 0x80 alone is part of every mask
                // executeBindings tests and so forces every view update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter call or invalidateAll until executeBindings clears the flags.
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
        if (71 == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        }
        else if (104 == variableId) {
            setMode((com.vallezo.informer.workmanagement.ui.RowMode) variable);
        }
        else if (50 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (159 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setClickButton((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own bit under the lock, notify
     * listeners, then request the rebind. The next pass therefore sees both the new value and its
     * bit.
     */
    @Override
    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setMode(@Nullable com.vallezo.informer.workmanagement.ui.RowMode Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setClickButton(@Nullable android.view.View.OnClickListener ClickButton) {
        this.mClickButton = ClickButton;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setter called while views are being
        // updated sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable image = mImage;
        com.vallezo.informer.workmanagement.ui.RowMode mode = mMode;
        java.lang.String description = mDescription;
        java.lang.String hint = mHint;
        java.lang.String value = mValue;
        java.lang.String label = mLabel;
        android.view.View.OnClickListener clickButton = mClickButton;
        // These defaults are used only when their mask does not match, and in that case the views
        // that would read them are skipped too.
        boolean modeSmall = false;
        boolean modeBig = false;
        boolean descriptionIsNotNull = false;

        // Mask 0x82 is the mode bit 0x2 or the full-refresh bit 0x80. Example: after
        // setMode(RowMode.SMALL) the flags are 0x2, so modeSmall is true and modeBig is false.
        if ((dirtyFlags & 0x82L) != 0) {
            modeSmall = mode == com.vallezo.informer.workmanagement.ui.RowMode.SMALL;
            modeBig = mode == com.vallezo.informer.workmanagement.ui.RowMode.BIG;
        }
        if ((dirtyFlags & 0x84L) != 0) {
            descriptionIsNotNull = description != null;
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The container receives modeBig and the inner layout receives modeSmall. A BIG or
            // SMALL mode gives the two opposite inputs, while a null mode gives both false.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.attributeRowContainer, modeBig, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView1, modeSmall, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null listener here removes the previous one from the root layout.
            this.mboundView0.setOnClickListener(clickButton);
        }
        // After only setHint the flags are 0x8, so this block runs and every other block is
        // skipped, since 0x8 shares no bit with 0x82, 0x84, 0x90, 0x81, 0xa0 or 0xc0.
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView3.setHint(hint);
            this.rowDescription.setHint(hint);
            this.rowValue.setHint(hint);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.mboundView3, value, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowValue, value, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, image);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rowImg, image);
        }
        // descriptionIsNotNull was computed under the same 0x84 mask, so it matches the
        // description bound here; an empty string still counts as not null.
        if ((dirtyFlags & 0x84L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowDescription, description, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.rowDescription, descriptionIsNotNull, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowLabel, label, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowLabelSm, label, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): mode
        flag 2 (0x4L): description
        flag 3 (0x8L): hint
        flag 4 (0x10L): value
        flag 5 (0x20L): label
        flag 6 (0x40L): clickButton
        flag 7 (0x80L): null
    flag mapping end*/
}
