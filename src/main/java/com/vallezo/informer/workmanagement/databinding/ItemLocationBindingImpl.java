/*
 * Drives the location row: setLocation and setSelected each set their own dirty bit and request a
 * rebind. executeBindings later copies and clears the bits, then refreshes only the views tied to
 * the changed value. The location feeds the description and value text, while the selected flag
 * alone drives the check mark.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLocationBindingImpl extends ItemLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map is needed: all four views come from the tag-based slots of the bindings array.
        sViewsWithIds = null;
    }

    public ItemLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the container is the root at index 0, and value, description and check mark
        // sit at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.attributeRowContainer.setTag(null);
        this.checkMark.setTag(null);
        this.rowDescription.setTag(null);
        this.rowValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit; it sits above the two variable bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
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
        // 83 and 128 are the ids the two setters send to notifyPropertyChanged; any other id
        // returns false.
        if (83 == variableId) {
            setLocation((com.vallezo.informer.workmanagement.data.catalog.model.Location) variable);
        }
        else if (128 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable com.vallezo.informer.workmanagement.data.catalog.model.Location Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass touches the check mark and not the text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so edits inside a Location show only after
        // another setLocation call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs during this pass mark
            // work for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.data.catalog.model.Location location = mLocation;
        java.lang.Boolean selected = mSelected;
        java.lang.String locationLocation = null;
        java.lang.String locationDescription = null;
        boolean safeUnboxSelected = false;

        // 0x5 is the location bit or the all-views bit; a null location leaves both strings null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (location != null) {
                    locationDescription = location.getDescription();
                    locationLocation = location.getLocation();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null selected unboxes to false, the same as an explicit false.
                safeUnboxSelected = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, after only setSelected(true) the flags are 0x2, so 0x6 matches here but
            // 0x5 below does not, and the text stays as it was.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.checkMark, safeUnboxSelected, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowDescription, locationDescription, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowValue, locationLocation, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
