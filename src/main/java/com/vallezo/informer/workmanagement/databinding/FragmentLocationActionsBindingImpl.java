/*
 * Connects the location-actions screen to a LocationInfo, an action count and an option adapter.
 * Each setter records one dirty bit and requests a rebind. executeBindings snapshots and clears
 * the bits, computes values only for the dirty groups, then pushes text, visibility and the
 * adapter into the views. Bit 0x8 is set by invalidateAll during construction and is part of every
 * mask, so the first pass fills all views.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.R;

public class FragmentLocationActionsBindingImpl extends FragmentLocationActionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 of the bindings array are located by id; slots 0 to 4 are the root and the
     * views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.location_layout, 5);
        sViewsWithIds.put(R.id.location_layout_details, 6);
        sViewsWithIds.put(R.id.location_title, 7);
        sViewsWithIds.put(R.id.available_actions_header, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * TextView at slot 4 whose visibility follows the action count; the parent has no public field
     * for it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentLocationActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentLocationActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order: slot 1 becomes
        // locationDescription, slot 2 locationNumber and slot 3 recyclerView, and the rest are
        // found by id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the binding tags used to find these views once the array is filled.
        this.locationDescription.setTag(null);
        this.locationNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings refreshes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 outright; no per-variable bit is needed because every mask includes
                // it.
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
        // Ids 88, 84 and 2 route to their typed setters; any other id returns false and nothing is
        // stored.
        boolean variableSet = true;
        if (88 == variableId) {
            setLocationInfo((com.vallezo.informer.workmanagement.binding.LocationInfo) variable);
        }
        else if (84 == variableId) {
            setLocationActionCount((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.vallezo.informer.workmanagement.ui.AssetLocationOptionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocationInfo(@Nullable com.vallezo.informer.workmanagement.binding.LocationInfo locationInfo) {
        this.mLocationInfo = locationInfo;
        synchronized(this) {
            // Bit 0x1 drives the two text views. The lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setLocationActionCount(@Nullable java.lang.Integer locationActionCount) {
        this.mLocationActionCount = locationActionCount;
        synchronized(this) {
            // Bit 0x2 drives only the visibility of mboundView4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.vallezo.informer.workmanagement.ui.AssetLocationOptionAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Bit 0x4 drives only the RecyclerView adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observed fields to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter that arrives mid-pass leaves its bit
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.binding.LocationInfo locationInfo = mLocationInfo;
        java.lang.Integer locationActionCount = mLocationActionCount;
        com.vallezo.informer.workmanagement.ui.AssetLocationOptionAdapter adapter = mAdapter;
        java.lang.String locationInfoGetDescription = null;
        java.lang.String locationInfoGetLocation = null;
        java.lang.String locationDescriptionResourcesGetStringNoLocation = null;
        int androidxDatabindingViewDataBindingSafeUnboxLocationActionCount = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLocationActionCount0int = false;

        // Mask 0xa is count or invalidate-all. safeUnbox maps null to 0, so both null and 0 yield
        // true, while a count of 3 yields false.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(locationActionCount)
                    androidxDatabindingViewDataBindingSafeUnboxLocationActionCount = androidx.databinding.ViewDataBinding.safeUnbox(locationActionCount);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(locationActionCount) == 0
                    androidxDatabindingViewDataBindingSafeUnboxLocationActionCount0int = (androidxDatabindingViewDataBindingSafeUnboxLocationActionCount) == (0);
        }
        // Mask 0x9 is locationInfo or invalidate-all. A null locationInfo leaves both strings
        // null, but the fallback string is still read from resources.
        if ((dirtyFlags & 0x9L) != 0) {



                if (locationInfo != null) {
                    // read locationInfo.description
                    locationInfoGetDescription = locationInfo.getDescription();
                    // read locationInfo.location
                    locationInfoGetLocation = locationInfo.getLocation();
                }


                    // read locationDescription.getResources().getString(R.string.no_location)
                    locationDescriptionResourcesGetStringNoLocation = locationDescription.getResources().getString(R.string.no_location);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Sends the zero-count result to bindInvisiblity for mboundView4, with a null third
            // argument.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxLocationActionCount0int, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The locationDescription view receives locationInfo.getLocation() with the
            // no_location string as its default. The next line gives locationNumber
            // getDescription() with no default. Both calls pass a null WhenBlank.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.locationDescription, locationInfoGetLocation, locationDescriptionResourcesGetStringNoLocation, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.locationNumber, locationInfoGetDescription, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
        // Mask 0xc is adapter or invalidate-all; a null adapter is set as is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationInfo
        flag 1 (0x2L): locationActionCount
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
