package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.R;

/**
 * Binds the location and asset block shared by the work-order detail, the available work-order
 * detail and the work-history detail: the two texts of each, their click listeners and the
 * asset's operational check box, shown only when showAssetOperational is true.
 */
public class WidgetLocationAssetBindingImpl extends WidgetLocationAssetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.location_title, 9);
        sViewsWithIds.put(R.id.asset_title, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetLocationAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WidgetLocationAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.assetDescription.setTag(null);
        this.assetLayout.setTag(null);
        this.assetNumber.setTag(null);
        this.assetRunningCheckbox.setTag(null);
        this.assetRunningLayout.setTag(null);
        this.locationDescription.setTag(null);
        this.locationLayout.setTag(null);
        this.locationNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (88 == variableId) {
            setLocationInfo((com.vallezo.informer.workmanagement.binding.LocationInfo) variable);
        }
        else if (9 == variableId) {
            setAssetInfo((com.vallezo.informer.workmanagement.binding.AssetInfo) variable);
        }
        else if (85 == variableId) {
            setLocationClick((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setAssetClick((android.view.View.OnClickListener) variable);
        }
        else if (131 == variableId) {
            setShowAssetOperational((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocationInfo(@Nullable com.vallezo.informer.workmanagement.binding.LocationInfo locationInfo) {
        this.mLocationInfo = locationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setAssetInfo(@Nullable com.vallezo.informer.workmanagement.binding.AssetInfo assetInfo) {
        this.mAssetInfo = assetInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setLocationClick(@Nullable android.view.View.OnClickListener locationClick) {
        this.mLocationClick = locationClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setAssetClick(@Nullable android.view.View.OnClickListener assetClick) {
        this.mAssetClick = assetClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setShowAssetOperational(@Nullable java.lang.Boolean showAssetOperational) {
        this.mShowAssetOperational = showAssetOperational;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(131);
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
        com.vallezo.informer.workmanagement.binding.LocationInfo locationInfo = mLocationInfo;
        com.vallezo.informer.workmanagement.binding.AssetInfo assetInfo = mAssetInfo;
        android.view.View.OnClickListener locationClick = mLocationClick;
        android.view.View.OnClickListener assetClick = mAssetClick;
        java.lang.Boolean showAssetOperational = mShowAssetOperational;
        java.lang.String locationInfoLocation = null;
        java.lang.String locationInfoDescription = null;
        java.lang.String noLocation = null;
        java.lang.String assetInfoAssetnum = null;
        java.lang.String assetInfoDescription = null;
        java.lang.String noAsset = null;
        boolean assetInfoIsRunning = false;
        boolean safeUnboxShowAssetOperational = false;

        // 0x21: locationInfo or invalidate-all.
        if ((dirtyFlags & 0x21L) != 0) {
                if (locationInfo != null) {
                    locationInfoLocation = locationInfo.getLocation();
                    locationInfoDescription = locationInfo.getDescription();
                }
                noLocation = locationNumber.getResources().getString(R.string.no_location);
        }
        // 0x22: assetInfo or invalidate-all.
        if ((dirtyFlags & 0x22L) != 0) {
                if (assetInfo != null) {
                    assetInfoAssetnum = assetInfo.getAssetnum();
                    assetInfoDescription = assetInfo.getDescription();
                    assetInfoIsRunning = assetInfo.isRunning();
                }
                noAsset = assetNumber.getResources().getString(R.string.no_asset);
        }
        // 0x30: showAssetOperational or invalidate-all.
        if ((dirtyFlags & 0x30L) != 0) {
                safeUnboxShowAssetOperational = androidx.databinding.ViewDataBinding.safeUnbox(showAssetOperational);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.locationNumber, locationInfoLocation, noLocation, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.locationDescription, locationInfoDescription, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.assetNumber, assetInfoAssetnum, noAsset, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.assetDescription, assetInfoDescription, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.assetRunningCheckbox, assetInfoIsRunning);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.locationLayout.setOnClickListener(locationClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.assetLayout.setOnClickListener(assetClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.assetRunningLayout, safeUnboxShowAssetOperational, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationInfo
        flag 1 (0x2L): assetInfo
        flag 2 (0x4L): locationClick
        flag 3 (0x8L): assetClick
        flag 4 (0x10L): showAssetOperational
        flag 5 (0x20L): null
    flag mapping end*/
}
