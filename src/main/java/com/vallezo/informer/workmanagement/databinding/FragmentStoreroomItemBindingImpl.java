package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;

/**
 * Has no observable slots (local field count 0), so only the two setters and invalidateAll set
 * dirty bits: 0x1 adapter, 0x2 size, 0x4 full rebind.
 */
public class FragmentStoreroomItemBindingImpl extends FragmentStoreroomItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found through its binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentStoreroomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers the root layout (0), items (1) and emptyItems (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStoreroomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.items.setTag(null);
        this.emptyItems.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 77 selects itemAdapter and 78 selects itemSize. Other ids return false.
        if (77 == variableId) {
            setItemAdapter((com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomItemListAdapter) variable);
        }
        else if (78 == variableId) {
            setItemSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemAdapter(@Nullable com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomItemListAdapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setItemSize(@Nullable java.lang.Integer ItemSize) {
        this.mItemSize = ItemSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomItemListAdapter itemAdapter = mItemAdapter;
        int itemSizeJavaLangIntegerValue = 0;
        java.lang.Integer itemSize = mItemSize;
        boolean itemSizeJavaLangIntegerValueGtT = false;
        boolean itemSizeJavaLangIntegerValueEq0 = false;

        // 0x6 is a size change or a full rebind. For example, a size of 5 gives list true and
        // empty false, 0 or null gives list false and empty true, and -1 gives false for both.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read itemSize.intValue()
                    itemSizeJavaLangIntegerValue = androidx.databinding.ViewDataBinding.safeUnbox(itemSize);
                // read itemSize.intValue() > 0
                itemSizeJavaLangIntegerValueGtT = (itemSizeJavaLangIntegerValue) > (0);
                // read itemSize.intValue() == 0
                itemSizeJavaLangIntegerValueEq0 = (itemSizeJavaLangIntegerValue) == (0);
        }

        // 0x5 rebinds the adapter only when it changed or on a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {

            this.items.setAdapter(itemAdapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.bindInvisiblity(this.items, itemSizeJavaLangIntegerValueGtT, (java.lang.Boolean) null);
            BindingAdaptersKt.bindInvisiblity(this.emptyItems, itemSizeJavaLangIntegerValueEq0, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
