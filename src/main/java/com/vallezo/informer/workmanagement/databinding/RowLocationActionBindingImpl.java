/*
 * Shows the label of the AssetLocationAction passed to setItem in the layout's single text view.
 * setItem sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock, reads the label when the item bit or the invalidation bit 0x2 is set, and passes
 * it to BindingAdaptersKt.bindTextOrDefault.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;

public class RowLocationActionBindingImpl extends RowLocationActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The text view at index 0 of the bindings array. The base class has no field for it, so only
     * this class holds it.
     */
    @NonNull
    private final android.widget.TextView labelView;
    /**
     * The bits are 0x1 item and 0x2 full invalidation. The field starts at -1L, and the
     * constructor's invalidateAll call sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowLocationActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // mapBindings is asked for one slot, which holds the label view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RowLocationActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                         View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // initialize components

        this.labelView = (android.widget.TextView) bindings[0];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 is enough, because the mask 0x3 in executeBindings includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 76 is accepted; any other id returns false.
        if (76 == variableId) {
            setItem((com.vallezo.informer.workmanagement.ui.AssetLocationAction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.vallezo.informer.workmanagement.ui.AssetLocationAction Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A setItem call during this method sets the bit again
        // and schedules another pass.
        com.vallezo.informer.workmanagement.ui.AssetLocationAction Item = mItem;
        java.lang.String ItemLabel = null;

        // Example: after setItem(x) the flags are 0x1, and 0x1 & 0x3 = 1, so the label is read. If
        // Item is null, ItemLabel stays null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Item != null) {
                // read Item.label
                ItemLabel = Item.getLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives a null label whenever no item is set.
            BindingAdaptersKt.bindTextOrDefault(this.labelView, ItemLabel, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
    }
}
