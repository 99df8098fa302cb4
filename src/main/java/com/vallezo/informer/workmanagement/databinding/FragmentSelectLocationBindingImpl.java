/*
 * Binds fragment_select_location's views to four variables and to the observable CreatedWoInfo.
 * Each setter records one dirty bit and requests a rebind, and CreatedWoInfo property events
 * arrive through onFieldChange on slot 0. executeBindings snapshots and clears the bits, then
 * refreshes only the views whose inputs changed. The location search field is two-way: its text
 * watcher, installed on the invalidate-all pass, copies edits into CreatedWoInfo.locationSearch.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;
import com.vallezo.informer.workmanagement.binding.WhenBlank;
import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo;
import com.vallezo.informer.workmanagement.ui.LocationListAdapter;

public class FragmentSelectLocationBindingImpl extends FragmentSelectLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds every bound view through its binding tag alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Receives CreatedWoInfo's clearLocationSearch click listener.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * Its invisibility follows whether the location count is zero.
     */
    @NonNull
    private final TextView mboundView5;
    // Inverse Binding Event Handlers
    // writes the search field's text back into createdWoInfo.locationSearch
    private InverseBindingListener createWoLocationSearchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // When no CreatedWoInfo is bound, the typed text is read but kept nowhere.
            String locationSearch = TextViewBindingAdapter.getTextString(createWoLocationSearch);
            CreatedWoInfo createdWoInfo = mCreatedWoInfo;
            if (createdWoInfo != null) {
                createdWoInfo.setLocationSearch(locationSearch);
            }
        }
    };

    public FragmentSelectLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, one per view in the layout that carries a binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, is reserved for CreatedWoInfo.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[1]
            );
        // Clears the binding tags so the views' tag property is free again.
        this.createWoLocationSearch.setTag(null);
        this.locationRecycler.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and appears in every mask executeBindings tests,
                // so one pass redraws all views and installs the text watcher.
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
        // Variable ids are 44 for CreatedWoInfo, 86 for location count, 2 for adapter and 150 for
        // subtitle; any other id returns false, and a value of the wrong type fails at the cast.
        if (44 == variableId) {
            setCreatedWoInfo((CreatedWoInfo) variable);
        }
        else if (86 == variableId) {
            setLocationCount((Integer) variable);
        }
        else if (2 == variableId) {
            setAdapter((LocationListAdapter) variable);
        }
        else if (150 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreatedWoInfo(@Nullable CreatedWoInfo CreatedWoInfo) {
        // Re-targets slot 0's listener to the new object; passing null only drops the old
        // registration.
        updateRegistration(0, CreatedWoInfo);
        this.mCreatedWoInfo = CreatedWoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setLocationCount(@Nullable Integer LocationCount) {
        this.mLocationCount = LocationCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's own listeners, then schedules a rebind instead of touching views
        // now.
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setAdapter(@Nullable LocationListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreatedWoInfo((CreatedWoInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreatedWoInfo(CreatedWoInfo CreatedWoInfo, int fieldId) {
        // Field id 0 means all properties changed and marks the whole object. Id 89 marks only the
        // bit the flag map names locationSearch. Any other field returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set mid-pass schedule another pass rather
        // than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreatedWoInfo createdWoInfo = mCreatedWoInfo;
        Integer locationCount = mLocationCount;
        LocationListAdapter adapter = mAdapter;
        String subtitle = mSubtitle;

        View.OnClickListener createdWoInfoClearLocationSearch4 = null;
        String createdWoInfoLocationSearch5 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLocationCount0 = false;

        // 0x31 covers the object, locationSearch and invalidate-all bits. The search text is
        // reread for all three, but the clear listener only for the object or invalidate-all
        // (0x21).
        if ((dirtyFlags & 0x31L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                    // read createdWoInfo.clearLocationSearch
                    createdWoInfoClearLocationSearch4 = (((createdWoInfo != null) ? createdWoInfo.getClearLocationSearch() : null));
            }
                    // read createdWoInfo.locationSearch
                    createdWoInfoLocationSearch5 = ((createdWoInfo != null) ? createdWoInfo.getLocationSearch() : null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read locationCount == 0
            androidxDatabindingViewDataBindingSafeUnboxLocationCount0 = ViewDataBinding.safeUnbox(locationCount) == 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on invalidate-all; the listener reads mCreatedWoInfo at each edit, so a new
            // CreatedWoInfo needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.createWoLocationSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, createWoLocationSearchTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Passes null for both the default text and the WhenBlank argument; with no
            // CreatedWoInfo bound, the text value itself is null.
            BindingAdaptersKt.bindTextOrDefault(this.createWoLocationSearch, createdWoInfoLocationSearch5, (String)null, (WhenBlank)null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24 is adapter or invalidate-all; a null adapter is handed to the RecyclerView
            // unchanged.
            this.locationRecycler.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // With no CreatedWoInfo the listener is null, clearing any earlier click handler.
            this.mboundView3.setOnClickListener(createdWoInfoClearLocationSearch4);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdaptersKt.bindInvisiblity(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxLocationCount0, (Boolean)null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x28 is subtitle or invalidate-all.
            this.toolbar.setSubtitle(subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createdWoInfo
        flag 1 (0x2L): locationCount
        flag 2 (0x4L): adapter
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): createdWoInfo.locationSearch
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
