/*
 * Binds fragment_select_asset's views to the four variables and to the observable CreatedWoInfo.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. CreatedWoInfo
 * is also registered in observable slot 0, so its property changes reach onFieldChange and set
 * bits of their own. executeBindings takes and clears the bits under the lock, then updates only
 * the views whose inputs are marked. The asset search field is two-way: a text watcher installed
 * on the invalidate-all pass copies typed text into CreatedWoInfo.assetSearch.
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

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;
import com.vallezo.informer.workmanagement.binding.WhenBlank;
import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo;
import com.vallezo.informer.workmanagement.data.catalog.model.Location;
import com.vallezo.informer.workmanagement.ui.addmaterial.AssetPagedListAdapter;

public class FragmentSelectAssetBindingImpl extends FragmentSelectAssetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the clear-location button is found by id, into slot 8. It has no binding
        // expressions, so the constructor does not clear its tag and executeBindings never touches
        // it.
        sViewsWithIds.put(R.id.clear_location_button, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Container whose invisibility follows whether CreatedWoInfo has a location.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Receives CreatedWoInfo's clearAssetSearch click listener.
     */
    @NonNull
    private final ImageView mboundView5;
    /**
     * Its invisibility follows whether the asset count is zero.
     */
    @NonNull
    private final TextView mboundView7;
    // Inverse Binding Event Handlers
    // writes the search field's text back into createdWoInfo.assetSearch
    private InverseBindingListener createWoAssetSearchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text as a String; with no CreatedWoInfo bound, the edit is not stored
            // anywhere.
            String assetSearch = TextViewBindingAdapter.getTextString(createWoAssetSearch);
            CreatedWoInfo createdWoInfo = mCreatedWoInfo;
            if (createdWoInfo != null) {
                createdWoInfo.setAssetSearch(assetSearch);
            }
        }
    };

    public FragmentSelectAssetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a nine-slot array, indices 0 to 8, from
        // the views' binding tags and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSelectAssetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for CreatedWoInfo as slot 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[8]
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            );
        // Clears the binding tags mapBindings used to locate each view, leaving the tag property
        // free.
        this.assetRecycler.setTag(null);
        this.createWoAssetSearch.setTag(null);
        this.currentLocation.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40, the invalidate-all bit, rather than ORing it in. Every mask tested
                // in executeBindings includes 0x40, so each view is refreshed, and only this bit
                // installs the search text watcher.
                mDirtyFlags = 0x40L;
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
        // Variable ids are 8 for asset count, 150 for subtitle, 44 for CreatedWoInfo and 2 for
        // adapter. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setAssetCount((Integer) variable);
        }
        else if (150 == variableId) {
            setSubtitle((String) variable);
        }
        else if (44 == variableId) {
            setCreatedWoInfo((CreatedWoInfo) variable);
        }
        else if (2 == variableId) {
            setAdapter((AssetPagedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAssetCount(@Nullable Integer AssetCount) {
        this.mAssetCount = AssetCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding itself, then schedules executeBindings rather than
        // updating views now.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setCreatedWoInfo(@Nullable CreatedWoInfo CreatedWoInfo) {
        // Moves the slot-0 property listener from the previous CreatedWoInfo to this one, so later
        // change events come only from the current object; null just drops the old registration.
        updateRegistration(0, CreatedWoInfo);
        this.mCreatedWoInfo = CreatedWoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setAdapter(@Nullable AssetPagedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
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
        // Field id 0 reports that all properties changed, so it marks the whole object (0x1). Ids
        // 83 and 10 mark only the bits the flag map names location (0x10) and assetSearch (0x20).
        // Returning true makes the base request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer assetCount = mAssetCount;
        String subtitle = mSubtitle;
        CreatedWoInfo createdWoInfo = mCreatedWoInfo;
        AssetPagedListAdapter adapter = mAdapter;

        boolean androidxDatabindingViewDataBindingSafeUnboxAssetCount0 = false;
        boolean createdWoInfoLocationIsSet = false;
        View.OnClickListener createdWoInfoClearAssetSearch3 = null;
        Location createdWoInfoLocation = null;
        String createdWoInfoLocationName = null;
        String createdWoInfoAssetSearch6 = null;
        String currentLocationName4 = null;

        // 0x42 is asset count or invalidate-all. A null count unboxes as 0, so null and 0 both
        // give true.
        if ((dirtyFlags & 0x42L) != 0) {
            // read assetCount == 0
            androidxDatabindingViewDataBindingSafeUnboxAssetCount0 = ViewDataBinding.safeUnbox(assetCount) == 0;
        }
        // 0x71 joins the CreatedWoInfo bits (0x1, 0x10, 0x20) with invalidate-all; a null
        // CreatedWoInfo leaves every derived value null or false.
        if ((dirtyFlags & 0x71L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (createdWoInfo != null) {
                    // read createdWoInfo.assetSearch
                    createdWoInfoAssetSearch6 = createdWoInfo.getAssetSearch();
                }
            }
            // With no location, the name stays null, the location-set flag is false, and
            // current_location is still formatted, with a null argument. A location event alone
            // (0x10) reruns this block but not the assetSearch read.
            if ((dirtyFlags & 0x51L) != 0) {
                if (createdWoInfo != null) {
                    // read createdWoInfo.location
                    createdWoInfoLocation = createdWoInfo.getLocation();
                }
                createdWoInfoLocationIsSet = createdWoInfoLocation != null;
                if (createdWoInfoLocation != null) {
                    // read createdWoInfo.location.location
                    createdWoInfoLocationName = createdWoInfoLocation.getLocation();
                }
                currentLocationName4 = currentLocation.getResources().getString(R.string.current_location, createdWoInfoLocationName);
            }
            // Only a whole-object change or invalidate-all rereads the clear listener; a location
            // or assetSearch event alone leaves it unchanged.
            if ((dirtyFlags & 0x41L) != 0) {
                // read createdWoInfo.clearAssetSearch
                createdWoInfoClearAssetSearch3 = (((createdWoInfo != null) ? createdWoInfo.getClearAssetSearch() : null));
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.assetRecycler.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed once per invalidate-all pass. The listener reads mCreatedWoInfo on each
            // change, so swapping CreatedWoInfo needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.createWoAssetSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, createWoAssetSearchTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Pushes assetSearch into the field when 0x20, 0x1 or invalidate-all is set, passing
            // null for both the default text and the WhenBlank argument.
            BindingAdaptersKt.bindTextOrDefault(this.createWoAssetSearch, createdWoInfoAssetSearch6, (String)null, (WhenBlank)null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            BindingAdaptersKt.bindTextOrDefault(this.currentLocation, currentLocationName4, (String)null, (WhenBlank)null);
            // Both location-derived views sit under the same 0x51 mask, so the label text and the
            // container's invisibility are always updated in the same pass.
            BindingAdaptersKt.bindInvisiblity(this.mboundView2, createdWoInfoLocationIsSet, (Boolean)null);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // When no CreatedWoInfo is bound, the listener is null and any earlier click handler
            // is removed.
            this.mboundView5.setOnClickListener(createdWoInfoClearAssetSearch3);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdaptersKt.bindInvisiblity(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxAssetCount0, (Boolean)null);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // 0x44 is subtitle or invalidate-all; a null subtitle passes straight to the toolbar.
            this.toolbar.setSubtitle(subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createdWoInfo
        flag 1 (0x2L): assetCount
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): adapter
        flag 4 (0x10L): createdWoInfo.location
        flag 5 (0x20L): createdWoInfo.assetSearch
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
