/*
 * Binds a selectable list row to two variables: an option object, whose selected flag and title
 * drive the check mark and the label, and a count string shown in its own text view. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits under the same lock and pushes only the
 * affected values to the views. invalidateAll sets a separate bit that refreshes every view, and
 * the constructor calls it so the first pass fills all three.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.ui.DialogItemOption;

public class ItemSelectableLabelBindingImpl extends ItemSelectableLabelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSelectableLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the inflated tree into a four-slot array: slot 0 is the root
        // layout, 1 the count, 2 the label and 3 the check mark, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectableLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkMark.setTag(null);
        this.count.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this first invalidation the views would keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x4 lies inside both masks in executeBindings,
                // so on its own it forces every view to rebind.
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
        // Ids 108 and 107 are the same ids the matching setters pass to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (108 == variableId) {
            setOptionCount((String) variable);
        }
        else if (107 == variableId) {
            setOption((DialogItemOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionCount(@Nullable String OptionCount) {
        this.mOptionCount = OptionCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable DialogItemOption Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs after this block sets a fresh bit, which stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionCount = mOptionCount;
        boolean optionSelected = false;
        java.lang.String optionTitle = null;
        com.vallezo.informer.workmanagement.ui.DialogItemOption option = mOption;

        // Mask 0x6 is the option bit plus the invalidate bit. Example: after only setOption the
        // flags are 0x2, so the check mark and label rebind, while 0x2 & 0x5 is 0 and the count
        // view is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null option leaves selected false and the title null, and those defaults are
                // still pushed to the views.
                if (option != null) {
                    // read option.selected
                    optionSelected = option.getSelected();
                    // read option.title
                    optionTitle = option.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.checkMark, optionSelected, null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.label, optionTitle, (java.lang.String)null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the count passes WhenBlank.GONE; the label passes null for that argument.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.count, optionCount, (java.lang.String)null, com.vallezo.informer.workmanagement.binding.WhenBlank.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionCount
        flag 1 (0x2L): option
        flag 2 (0x4L): null
    flag mapping end*/
}
