/*
 * Shows three strings in the navigation drawer header's text views: a last-sync value, a display
 * name and a site id. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the flags under the object's lock, then updates
 * only the views whose bits, or the full-invalidation bit, are set. The last-sync and site values
 * are first passed as format arguments to string resources; the display name is passed on
 * unchanged. Every view gets its text through BindingAdaptersKt.bindTextOrDefault, with null for
 * the default and WhenBlank arguments.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;

public class NavDrawerHeaderBindingImpl extends NavDrawerHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    /**
     * The bits are 0x1 lastSync, 0x2 displayName, 0x4 siteId and 0x8 full invalidation. The field
     * starts with every bit set (-1L), and the constructor's invalidateAll call replaces that with
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public NavDrawerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // mapBindings collects 4 views from the root into an array, by index; no included layouts
        // or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NavDrawerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // initialize components
        this.lastConnect.setTag(null);
        // Index 0 is a LinearLayout with no public field in the base class, so only this class
        // holds it.
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.site.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all three views even if no
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x8 alone matches every mask in executeBindings, so
            // the individual bits add nothing.
            mDirtyFlags = 0x8L;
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
        // Any id other than these three returns false, which tells the caller the variable does
        // not belong to this layout.
        if (82 == variableId) {
            setLastSync((String) variable);
        } else if (54 == variableId) {
            setDisplayName((String) variable);
        } else if (137 == variableId) {
            setSiteId((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLastSync(@Nullable String LastSync) {
        this.mLastSync = LastSync;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to this setter, so listeners on that property
        // are told of the change.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    public void setDisplayName(@Nullable String DisplayName) {
        this.mDisplayName = DisplayName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setSiteId(@Nullable String SiteId) {
        this.mSiteId = SiteId;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during the rest
            // of this method sets a fresh bit and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String LastSync = mLastSync;
        java.lang.String DisplayName = mDisplayName;
        java.lang.String SiteId = mSiteId;
        java.lang.String viewLastSyncStringFormat0 = null;
        java.lang.String viewSiteStringFormat0 = null;

        // 0x9 is the lastSync bit or the invalidation bit. Example: after only setSiteId the flags
        // are 0x4; 0x4 & 0x9 = 0 and 0x4 & 0xa = 0, so only the 0xc branches run and only the site
        // text changes.
        if ((dirtyFlags & 0x9L) != 0) {
            // read last_sync_datetime
            viewLastSyncStringFormat0 = this.lastConnect.getResources().getString(R.string.last_sync_datetime, LastSync);
        }
        // 0xc is the siteId bit or the invalidation bit.
        if ((dirtyFlags & 0xcL) != 0) {
            // read site
            viewSiteStringFormat0 = this.site.getResources().getString(R.string.site, SiteId);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdaptersKt.bindTextOrDefault(this.lastConnect, viewLastSyncStringFormat0, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdaptersKt.bindTextOrDefault(this.site, viewSiteStringFormat0, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
        // 0xa is the displayName bit or the invalidation bit; the name is passed straight through
        // with no resource formatting.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdaptersKt.bindTextOrDefault(this.username, DisplayName, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
    }
}
