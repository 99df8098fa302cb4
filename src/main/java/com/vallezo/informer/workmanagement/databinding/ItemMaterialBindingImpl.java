/*
 * Renders a material row from four inputs held in fields. Each setter stores its value, ORs its
 * own bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits
 * and updates only the views whose inputs changed. Each mask pairs one input bit with the
 * all-views bit 0x10: 0x11 covers issuedText, 0x12 the date, 0x14 the MatUseTrans and 0x18 the
 * quantity.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public class ItemMaterialBindingImpl extends ItemMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map: all six views come from tag-based slots in the bindings array.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root container at 0 and the five text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the base constructor's order (date, description, issue, quantity, task),
        // hence 5, 3, 4, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowMaterialDate.setTag(null);
        this.rowMaterialDescription.setTag(null);
        this.rowMaterialIssue.setTag(null);
        this.rowMaterialQuantity.setTag(null);
        this.rowMaterialTask.setTag(null);
        setRootTag(root);
        // Leaves only the all-views bit set, so the first pass fills every view, even with null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, since 0x10 already makes every mask
                // below match.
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
        // Ids 75, 98, 95 and 99 match the notifyPropertyChanged calls in the four setters; an
        // unknown id returns false.
        if (75 == variableId) {
            setIssuedText((java.lang.String) variable);
        }
        else if (98 == variableId) {
            setMaterialDate((java.lang.String) variable);
        }
        else if (95 == variableId) {
            setMaterial((com.vallezo.informer.workmanagement.data.notification.model.MatUseTrans) variable);
        }
        else if (99 == variableId) {
            setMaterialQuantity((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIssuedText(@Nullable java.lang.String IssuedText) {
        this.mIssuedText = IssuedText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        // Each setter notifies first and then asks for the rebind; the views change only when
        // executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setMaterialDate(@Nullable java.lang.String MaterialDate) {
        this.mMaterialDate = MaterialDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setMaterial(@Nullable com.vallezo.informer.workmanagement.data.notification.model.MatUseTrans Material) {
        this.mMaterial = Material;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setMaterialQuantity(@Nullable java.lang.String MaterialQuantity) {
        this.mMaterialQuantity = MaterialQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so edits inside a MatUseTrans show only after
        // another setMaterial call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running during the pass sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String issuedText = mIssuedText;
        java.lang.String materialDate = mMaterialDate;
        com.vallezo.informer.workmanagement.data.notification.model.MatUseTrans material = mMaterial;
        java.lang.String materialQuantity = mMaterialQuantity;
        boolean issuedTextNotEmpty = false;
        java.lang.String rowMaterialTaskTaskLabel = null;
        java.lang.String materialActualsTaskId = null;
        java.lang.String rowMaterialQuantityText = null;
        java.lang.String materialDescription = null;
        boolean materialActualsTaskIdNotEmpty = false;

        if ((dirtyFlags & 0x11L) != 0) {
            // TextUtils.isEmpty is true for both null and "", so either makes this false.
            issuedTextNotEmpty = !(android.text.TextUtils.isEmpty(issuedText));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                if (material != null) {
                    materialActualsTaskId = material.actualsTaskId;
                    materialDescription = material.description;
                }

                // Formatted even when the task id is null or empty; the separate flag below
                // carries whether it is present.
                rowMaterialTaskTaskLabel = rowMaterialTask.getResources().getString(R.string.task_label, materialActualsTaskId);
                // For example, actualsTaskId "12" gives true, while null or "" gives false.
                materialActualsTaskIdNotEmpty = !(android.text.TextUtils.isEmpty(materialActualsTaskId));
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Reformatted only when the quantity bit or the all-views bit is set.
                rowMaterialQuantityText = rowMaterialQuantity.getResources().getString(R.string.material_quantity, materialQuantity);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowMaterialDate, materialDate, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowMaterialDescription, materialDescription, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowMaterialTask, rowMaterialTaskTaskLabel, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.rowMaterialTask, materialActualsTaskIdNotEmpty, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Text and not-empty flag are sent in the same pass, so the view's text and its
            // visibility argument always come from the same value.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowMaterialIssue, issuedText, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.rowMaterialIssue, issuedTextNotEmpty, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowMaterialQuantity, rowMaterialQuantityText, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): issuedText
        flag 1 (0x2L): materialDate
        flag 2 (0x4L): material
        flag 3 (0x8L): materialQuantity
        flag 4 (0x10L): null
    flag mapping end*/
}
