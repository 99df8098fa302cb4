package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.R;

public class FragmentAssetActionsBindingImpl extends FragmentAssetActionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.asset_layout, 5);
        sViewsWithIds.put(R.id.asset_layout_details, 6);
        sViewsWithIds.put(R.id.asset_title, 7);
        sViewsWithIds.put(R.id.available_actions_header, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentAssetActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentAssetActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.assetDescription.setTag(null);
        this.assetNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask used below (0xa, 0x9 and 0xc), so it forces a full
                // rebind.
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
        // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false.
        if (9 == variableId) {
            setAssetInfo((com.vallezo.informer.workmanagement.binding.AssetInfo) variable);
        }
        else if (5 == variableId) {
            setAssetActionCount((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.vallezo.informer.workmanagement.ui.AssetLocationOptionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAssetInfo(@Nullable com.vallezo.informer.workmanagement.binding.AssetInfo assetInfo) {
        this.mAssetInfo = assetInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setAssetActionCount(@Nullable java.lang.Integer assetActionCount) {
        this.mAssetActionCount = assetActionCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.vallezo.informer.workmanagement.ui.AssetLocationOptionAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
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
            // Read and clear under the lock, so a setter racing with this pass sets its bit again
            // rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.binding.AssetInfo assetInfo = mAssetInfo;
        java.lang.Integer assetActionCount = mAssetActionCount;
        com.vallezo.informer.workmanagement.ui.AssetLocationOptionAdapter adapter = mAdapter;
        java.lang.String assetInfoGetDescription = null;
        java.lang.String assetInfoGetAssetnum = null;
        java.lang.String assetDescriptionResourcesGetStringNoAsset = null;
        int androidxDatabindingViewDataBindingSafeUnboxAssetActionCount = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxAssetActionCount0int = false;

        // 0xa means assetActionCount (0x2) or invalidate-all.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(assetActionCount)
                    androidxDatabindingViewDataBindingSafeUnboxAssetActionCount = androidx.databinding.ViewDataBinding.safeUnbox(assetActionCount);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(assetActionCount) == 0
                    androidxDatabindingViewDataBindingSafeUnboxAssetActionCount0int = (androidxDatabindingViewDataBindingSafeUnboxAssetActionCount) == (0);
        }
        // 0x9 means assetInfo (0x1) or invalidate-all.
        if ((dirtyFlags & 0x9L) != 0) {



                // If assetInfo is null, both strings stay null and bindTextOrDefault gets only
                // its fallbacks.
                if (assetInfo != null) {
                    // read assetInfo.description
                    assetInfoGetDescription = assetInfo.getDescription();
                    // read assetInfo.assetnum
                    assetInfoGetAssetnum = assetInfo.getAssetnum();
                }


                    // read assetDescription.getResources().getString(R.string.no_asset)
                    assetDescriptionResourcesGetStringNoAsset = assetDescription.getResources().getString(R.string.no_asset);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxAssetActionCount0int, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.assetDescription, assetInfoGetAssetnum, assetDescriptionResourcesGetStringNoAsset, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            // assetNumber is given no fallback (null).
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.assetNumber, assetInfoGetDescription, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
        // 0xc means adapter (0x4) or invalidate-all.
        if ((dirtyFlags & 0xcL) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetInfo
        flag 1 (0x2L): assetActionCount
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
