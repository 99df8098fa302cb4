package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;

/**
 * Has no observable slots (local field count 0), so only the two setters and invalidateAll set
 * dirty bits: 0x1 adapter, 0x2 size, 0x4 full rebind.
 */
public class FragmentStoreroomsBindingImpl extends FragmentStoreroomsBinding {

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

    public FragmentStoreroomsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers the root layout (0), storerooms (1) and emptyStorerooms (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStoreroomsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.storerooms.setTag(null);
        this.emptyStorerooms.setTag(null);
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
        // 147 selects storeroomAdapter and 149 selects storeroomSize. Other ids return false.
        if (147 == variableId) {
            setStoreroomAdapter((com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomListAdapter) variable);
        }
        else if (149 == variableId) {
            setStoreroomSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoreroomAdapter(@Nullable com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomListAdapter StoreroomAdapter) {
        this.mStoreroomAdapter = StoreroomAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    public void setStoreroomSize(@Nullable java.lang.Integer StoreroomSize) {
        this.mStoreroomSize = StoreroomSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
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
        com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomListAdapter storeroomAdapter = mStoreroomAdapter;
        int storeroomSizeJavaLangIntegerValue = 0;
        java.lang.Integer storeroomSize = mStoreroomSize;
        boolean storeroomSizeJavaLangIntegerValueGtT = false;
        boolean storeroomSizeJavaLangIntegerValueEq0 = false;

        // 0x6 is a size change or a full rebind. For example, a size of 5 gives list true and
        // empty false, 0 or null gives list false and empty true, and -1 gives false for both.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read storeroomSize.intValue()
                    storeroomSizeJavaLangIntegerValue = androidx.databinding.ViewDataBinding.safeUnbox(storeroomSize);
                // read storeroomSize.intValue() > 0
                storeroomSizeJavaLangIntegerValueGtT = (storeroomSizeJavaLangIntegerValue) > (0);
                // read storeroomSize.intValue() == 0
                storeroomSizeJavaLangIntegerValueEq0 = (storeroomSizeJavaLangIntegerValue) == (0);
        }

        // 0x5 rebinds the adapter only when it changed or on a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {

            this.storerooms.setAdapter(storeroomAdapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.bindInvisiblity(this.storerooms, storeroomSizeJavaLangIntegerValueGtT, (java.lang.Boolean) null);
            BindingAdaptersKt.bindInvisiblity(this.emptyStorerooms, storeroomSizeJavaLangIntegerValueEq0, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
