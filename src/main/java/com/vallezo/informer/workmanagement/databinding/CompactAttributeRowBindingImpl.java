/*
 * Keeps bit 0x1 for content, 0x2 for label, 0x4 for the listener, 0x8 for show and 0x10 for a full
 * refresh, all changed under the object lock. Each setter stores its value, sets its bit, notifies
 * the property id and requests a rebind. executeBindings takes and clears the bits, then updates
 * the container's listener and visibility and the two text views only where their own bit or the
 * full-refresh bit is set.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompactAttributeRowBindingImpl extends CompactAttributeRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CompactAttributeRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: index 0 is the container, 1 the label and 2 the value text. The
        // container is the root here, so its listener and visibility apply to the whole row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompactAttributeRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.attributeRowContainer.setTag(null);
        this.rowLabel.setTag(null);
        this.rowValue.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with the single full-refresh bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (42 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setClickButton((android.view.View.OnClickListener) variable);
        }
        else if (130 == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setClickButton(@Nullable android.view.View.OnClickListener ClickButton) {
        this.mClickButton = ClickButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable java.lang.Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a setter that runs during this pass sets a new bit
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentBindTextOrDefaultValue = null;
        java.lang.String labelBindTextOrDefaultValue = null;
        android.view.View.OnClickListener clickButton = null;
        // show stays false unless the 0x18 mask matches, and in that case the visibility call is
        // skipped as well.
        boolean show = false;
        contentBindTextOrDefaultValue = mContent;
        labelBindTextOrDefaultValue = mLabel;
        clickButton = mClickButton;

        if ((dirtyFlags & 0x18L) != 0) {
            // a null show counts as false
            show = safeUnbox(mShow);
        }
        // Example: setClickButton(null) sets 0x4, which matches 0x14 and removes the container's
        // listener. The other blocks are skipped, since 0x4 shares no bit with 0x18, 0x12 or 0x11.
        if ((dirtyFlags & 0x14L) != 0) {
            this.attributeRowContainer.setOnClickListener(clickButton);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.attributeRowContainer, show, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowLabel, labelBindTextOrDefaultValue, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
        // Content goes into rowValue under mask 0x11, its own bit or the full refresh.
        if ((dirtyFlags & 0x11L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowValue, contentBindTextOrDefaultValue, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): label
        flag 2 (0x4L): clickButton
        flag 3 (0x8L): show
        flag 4 (0x10L): null
    flag mapping end*/
}
