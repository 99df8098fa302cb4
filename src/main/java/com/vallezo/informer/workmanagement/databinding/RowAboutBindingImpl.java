/*
 * Fills the title and value text views of row_about from the AboutDetail passed to setAboutDetail.
 * The setter sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock; if the detail bit or the invalidation bit 0x2 is set, it reads title and value
 * and passes them to BindingAdaptersKt.bindTextOrDefault. The catalog_details view is looked up by
 * id and only exposed as a field; nothing is bound to it.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;
import com.vallezo.informer.workmanagement.ui.AboutDetail;

public class RowAboutBindingImpl extends RowAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the catalog_details view at index 3 of the bindings array, found by its id.
        sViewsWithIds.put(R.id.catalog_details, 3);
    }

    /**
     * The bits are 0x1 aboutDetail and 0x2 full invalidation. The field starts at -1L, and the
     * constructor's invalidateAll call sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        // The indexes are 0 row, 1 value, 2 title and 3 catalogDetails; each cast must match the
        // view type at that position.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // initialize components

        this.row.setTag(null);
        // catalogDetails, which is taken by id through sViewsWithIds, is not touched here.
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so both text views receive a value even before setAboutDetail
        // is called.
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
        // Only id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setAboutDetail((AboutDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAboutDetail(@Nullable AboutDetail AboutDetail) {
        this.mAboutDetail = AboutDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(1);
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
        // Read after the flags are cleared. If setAboutDetail runs at the same time, it sets the
        // bit again and schedules another pass.
        com.vallezo.informer.workmanagement.ui.AboutDetail AboutDetail = mAboutDetail;
        java.lang.String AboutDetailValue = null;
        java.lang.String AboutDetailTitle = null;

        // 0x3 covers both the detail bit and the invalidation bit, so any pending flag enters this
        // branch. If AboutDetail is null, both strings stay null and both views are given null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (AboutDetail != null) {
                // read AboutDetail.value
                AboutDetailValue = AboutDetail.getValue();
                // read AboutDetail.title
                AboutDetailTitle = AboutDetail.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated together because both depend on the single AboutDetail
            // variable.
            BindingAdaptersKt.bindTextOrDefault(this.title, AboutDetailTitle, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            BindingAdaptersKt.bindTextOrDefault(this.value, AboutDetailValue, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
    }
}
