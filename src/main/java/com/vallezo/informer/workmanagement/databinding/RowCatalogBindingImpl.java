/*
 * Fills the catalog name, count and description text views of row_catalog from the CatalogInfo
 * passed to setInfo. setInfo stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock; when the info bit or the invalidation
 * bit 0x2 is set, it reads the three strings and passes each to
 * BindingAdaptersKt.bindTextOrDefault. The catalog_details view is found by id and receives no
 * binding.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;

public class RowCatalogBindingImpl extends RowCatalogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // catalog_details takes index 4, which is why mapBindings below is asked for 5 slots.
        sViewsWithIds.put(R.id.catalog_details, 4);
    }

    /**
     * The bits are 0x1 info and 0x2 full invalidation. The field starts at -1L, and the
     * constructor's invalidateAll call sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        // The indexes are 0 row, 1 description, 2 catalog, 3 count and 4 catalogDetails; each cast
        // must match the view at that index.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // initialize components
        this.catalog.setTag(null);
        this.count.setTag(null);
        this.description.setTag(null);
        this.row.setTag(null);
        setRootTag(root);
        // Forces the first full pass, so all three text views are filled even before setInfo is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 73 is accepted; any other id returns false.
        if (73 == variableId) {
            setInfo((com.vallezo.informer.workmanagement.data.catalog.CatalogInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable com.vallezo.informer.workmanagement.data.catalog.CatalogInfo Info) {
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(73);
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
        // Read after the flags are cleared. A setInfo call during this method sets the bit again
        // and schedules another pass.
        com.vallezo.informer.workmanagement.data.catalog.CatalogInfo Info = mInfo;
        java.lang.String InfoDescription = null;
        java.lang.String InfoCount = null;
        java.lang.String InfoCatalogName = null;

        // Example: after setInfo(x) the flags are 0x1, and 0x1 & 0x3 = 1, so all three strings are
        // read. If Info is null, all three stay null and each view is given null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Info != null) {
                // read Info.description
                InfoDescription = Info.getDescription();
                // read Info.count
                InfoCount = Info.getCount();
                // read Info.catalogName
                InfoCatalogName = Info.getCatalogName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are rebound together because each depends on the single Info
            // variable.
            BindingAdaptersKt.bindTextOrDefault(this.catalog, InfoCatalogName, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            BindingAdaptersKt.bindTextOrDefault(this.count, InfoCount, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            BindingAdaptersKt.bindTextOrDefault(this.description, InfoDescription, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
    }
}
