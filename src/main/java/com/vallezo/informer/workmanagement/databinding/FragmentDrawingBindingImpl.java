/*
 * Implements the drawing binding. setSaving stores the flag, sets bit 0x1 and requests a rebind.
 * executeBindings then turns the flag into two view updates: a visibility call on the progress
 * container and the clickable state of the redline view. Bit 0x2 stands for full invalidation,
 * which the constructor sets through invalidateAll, so the first pass applies the flag even when
 * setSaving was never called.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public class FragmentDrawingBindingImpl extends FragmentDrawingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots after the bound ones:
        // toolbar 3, progress note 4 and spinner 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.progress_note, 4);
        sViewsWithIds.put(R.id.indeterminate_progressbar, 5);
    }

    public FragmentDrawingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDrawingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.vallezo.informer.workmanagement.ui.redline.DrawingView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Only the three expression-bound views (slots 0 to 2) have their tags cleared; slots 3 to
        // 5 were found by id.
        this.laborDetailsLayout.setTag(null);
        this.progressContainer.setTag(null);
        this.redline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 125 is the only id this layout accepts, and any other id returns false.
        if (125 == variableId) {
            setSaving((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSaving(@Nullable Boolean Saving) {
        this.mSaving = Saving;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean saving = false;
        java.lang.Boolean save = mSaving;
        boolean isSaving = false;

        // 0x3 covers the saving bit and invalidate-all. isSaving holds the negation of saving.
        // Null or false gives saving false and isSaving true, so the redline stays clickable. TRUE
        // gives saving true and isSaving false, which disables clicks while the container's
        // visibility call receives true.
        if ((dirtyFlags & 0x3L) != 0) {
            saving = androidx.databinding.ViewDataBinding.safeUnbox(save);
            isSaving = androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(saving) ? false : true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.progressContainer, androidx.databinding.ViewDataBinding.safeUnbox(saving), null);
            this.redline.setClickable(isSaving);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): saving
        flag 1 (0x2L): null
    flag mapping end*/
}
