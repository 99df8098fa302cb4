/*
 * Fills one priority row from a PriorityOption: the priority's description and numeric value go to
 * two TextViews, and the option's selected flag goes to the image. setOption and setVariable raise
 * bit 0x1 and invalidateAll raises bit 0x2. executeBindings clears the flags under the lock and
 * recomputes all three views whenever either bit is set. Nulls are absorbed step by step: a
 * missing option leaves the priority null, and a missing priority leaves the description null and
 * the value 0.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPriorityBindingImpl extends ItemPriorityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPriorityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, as the casts read them: 0 root layout, 1 value text, 2 description text, 3
        // selected image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPriorityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowPriorityDescription.setTag(null);
        this.rowPrioritySelected.setTag(null);
        this.rowPriorityValue.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first bind fills every view with
        // defaults until an option arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because the single 0x3 mask covers bit 0x2.
                mDirtyFlags = 0x2L;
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
        // 107 matches the id setOption passes to notifyPropertyChanged. Other ids return false
        // without touching the binding.
        if (107 == variableId) {
            setOption((com.vallezo.informer.workmanagement.ui.ChangePriorityViewModel.PriorityOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(@Nullable com.vallezo.informer.workmanagement.ui.ChangePriorityViewModel.PriorityOption Option) {
        this.mOption = Option;
        synchronized(this) {
            // OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields (count 0), so field changes never trigger work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear in one locked step, so a concurrent setOption raises a new bit rather
            // than being lost.
            mDirtyFlags = 0;
        }
        int optionPriorityValue = 0;
        boolean optionSelected = false;
        com.vallezo.informer.workmanagement.config.Priority optionPriority = null;
        java.lang.String stringValueOfOptionPriorityValue = null;
        // mOption is read once so all three views reflect the same option.
        com.vallezo.informer.workmanagement.ui.ChangePriorityViewModel.PriorityOption option = mOption;
        java.lang.String optionPriorityDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null option, selected stays false and priority stays null.
                if (option != null) {
                    // read option.selected
                    optionSelected = option.getSelected();
                    // read option.priority
                    optionPriority = option.getPriority();
                }


                // Checked separately because an option may carry a null priority. Then the
                // description stays null and the value stays 0.
                if (optionPriority != null) {
                    // read option.priority.description
                    optionPriorityDescription = optionPriority.getDescription();
                    // read option.priority.value
                    optionPriorityValue = optionPriority.getValue();
                }

            // read String.valueOf(option.priority.value)
            stringValueOfOptionPriorityValue = java.lang.String.valueOf(optionPriorityValue);
        }
        // The value view always receives text here, because String.valueOf has already run. For
        // example, a missing priority gives "0" and a value of 3 gives "3".
        if ((dirtyFlags & 0x3L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowPriorityDescription, optionPriorityDescription, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
            // bindInvisiblity receives the raw selected flag, which is false when there is no
            // option; its third argument is null.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.rowPrioritySelected, optionSelected, (java.lang.Boolean) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowPriorityValue, stringValueOfOptionPriorityValue, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
        }
    }
    /**
     * All ones at first, then set to 0x2 by the constructor. Bit 0 is option and bit 1 is a full
     * invalidate.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): null
    flag mapping end*/
}
