/*
 * Binds one safety item. The SafetyLink's description goes to the text view, the adapter is
 * installed on the precaution list, and the list's visibility follows whether the precaution count
 * is above zero. The three setters raise bits 0x1, 0x2 and 0x4, and invalidateAll raises 0x8.
 * executeBindings tests a separate mask for each view, so changing only the count does not set the
 * adapter again.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public class ItemSafetyItemBindingImpl extends ItemSafetyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // precautions_root has no bound attribute, so it is reached by its id and put in slot 3 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.precautions_root, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSafetyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 description text, 2 precaution list, 3 precautions_root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSafetyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // precautionsRoot gets no tag reset, because its slot comes from the id table and not from
        // a binding tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.precautionList.setTag(null);
        this.safetyItemDescription.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, which all three masks include, so the first pass binds the
        // description, the adapter and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment loses nothing: 0x9, 0xa and 0xc each contain 0x8.
                mDirtyFlags = 0x8L;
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
        // 124, 114 and 115 are the ids the matching setters pass to notifyPropertyChanged. An
        // unknown id returns false.
        if (124 == variableId) {
            setSafetyitem((com.vallezo.informer.workmanagement.data.notification.model.SafetyLink) variable);
        }
        else if (114 == variableId) {
            setPrecautionAdapter((com.vallezo.informer.workmanagement.ui.HazardPrecautionListAdapter) variable);
        }
        else if (115 == variableId) {
            setPrecautionCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSafetyitem(@Nullable com.vallezo.informer.workmanagement.data.notification.model.SafetyLink Safetyitem) {
        this.mSafetyitem = Safetyitem;
        synchronized(this) {
            // Bit 0x1 reaches only the description step (mask 0x9).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setPrecautionAdapter(@Nullable com.vallezo.informer.workmanagement.ui.HazardPrecautionListAdapter PrecautionAdapter) {
        this.mPrecautionAdapter = PrecautionAdapter;
        synchronized(this) {
            // Bit 0x2 reaches only the adapter step (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setPrecautionCount(@Nullable java.lang.Integer PrecautionCount) {
        this.mPrecautionCount = PrecautionCount;
        synchronized(this) {
            // Bit 0x4 reaches only the visibility step (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields, so nothing is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear in one locked step, so a setter running mid-bind raises a new bit for
            // a later pass.
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.data.notification.model.SafetyLink safetyitem = mSafetyitem;
        com.vallezo.informer.workmanagement.ui.HazardPrecautionListAdapter precautionAdapter = mPrecautionAdapter;
        java.lang.String safetyitemDescription = null;
        java.lang.Integer precautionCount = mPrecautionCount;
        boolean javaLangIntegerPrecautionCount0 = false;
        int integerUnboxPrecautionCount0 = 0;

        // Mask 0x9 is the safetyitem bit or the invalidate bit. A null SafetyLink leaves the
        // description null; otherwise the public description field is read directly.
        if ((dirtyFlags & 0x9L) != 0) {



                if (safetyitem != null) {
                    // read safetyitem.description
                    safetyitemDescription = safetyitem.description;
                }
        }
        // Mask 0xc is the count bit or the invalidate bit. safeUnbox maps null to 0, so null or 0
        // gives false, 3 gives true, and a negative count also gives false.
        if ((dirtyFlags & 0xcL) != 0) {



                // read precautionCount, unboxed with null as 0
                integerUnboxPrecautionCount0 = androidx.databinding.ViewDataBinding.safeUnbox(precautionCount);


                // read (precautionCount) > (0)
                javaLangIntegerPrecautionCount0 = (integerUnboxPrecautionCount0) > (0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs for mask 0xa. A null adapter is passed to setAdapter as is.
            this.precautionList.setAdapter(precautionAdapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility comes from the separate precautionCount variable, not from the adapter's
            // contents, so both must be set to describe the same list.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.precautionList, javaLangIntegerPrecautionCount0, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.safetyItemDescription, safetyitemDescription, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
        }
    }
    /**
     * All ones at first; the constructor's invalidateAll sets it to 0x8 before any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): safetyitem
        flag 1 (0x2L): precautionAdapter
        flag 2 (0x4L): precautionCount
        flag 3 (0x8L): null
    flag mapping end*/
}
