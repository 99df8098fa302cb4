/*
 * Pushes a SiteListAdapter and a site count into the pick-site layout: it sets the adapter on
 * siteRecycler and passes a count-is-zero flag for the TextView to bindInvisiblity. Each setter
 * stores its value, sets its dirty bit under the lock and requests a rebind; executeBindings
 * snapshots and clears the bits and updates only the views whose masks match. No observable fields
 * are registered, so onFieldChange never reports a change.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.SiteListAdapter;

public class FragmentPickSiteBindingImpl extends FragmentPickSiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is the only view found by id, at slot 3; the root LinearLayout, siteRecycler
        // and the TextView fill slots 0, 2 and 1.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRoot;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentPickSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPickSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: both variables are plain values, re-bound only when their
        // setters are called.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.siteRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks, so the first pass sets the adapter and the count
                // flag together.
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
        // Returns false for ids other than 138 and 136 so the caller knows this layout does not
        // own them.
        if (138 == variableId) {
            setSiteRecyclerAdapter((SiteListAdapter) variable);
        }
        else if (136 == variableId) {
            setSiteCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSiteRecyclerAdapter(@Nullable SiteListAdapter siteRecyclerAdapter) {
        this.mSiteRecyclerAdapter = siteRecyclerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setSiteCount(@Nullable Integer siteCount) {
        this.mSiteCount = siteCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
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
        SiteListAdapter siteRecyclerAdapter = mSiteRecyclerAdapter;
        java.lang.Integer siteCount = mSiteCount;
        if ((dirtyFlags & 0x6L) != 0) {

            // safeUnbox turns a null count into 0, so an unset count passes true just as a count
            // of 0 does; a count of 5 passes false.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(siteCount) == 0, (java.lang.Boolean) null);
        }
        // Example: after only setSiteRecyclerAdapter the flags are 0x1; 0x1 & 0x6 is zero and 0x1
        // & 0x5 is not, so only the adapter is set.
        if ((dirtyFlags & 0x5L) != 0) {

            this.siteRecycler.setAdapter(siteRecyclerAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): siteRecyclerAdapter
        flag 1 (0x2L): siteCount
        flag 2 (0x4L): null
    flag mapping end*/
}
