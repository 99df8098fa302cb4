/*
 * Copies a Person's display name and person id into two TextViews. setPerson, or setVariable with
 * the matching id, stores the Person, raises bit 0x1 in mDirtyFlags and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags and pushes
 * both strings through bindTextOrDefault.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPersonBindingImpl extends ItemPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array, read by the casts below as 0 root ConstraintLayout, 1
        // display name text, 2 identifier text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags of the looked-up views are reset to null, and setRootTag records this binding on
        // the root view.
        this.displayname.setTag(null);
        this.identifier.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings refreshes
        // both views even before any Person is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending person bit, but 0x2 lies inside the 0x3 mask,
                // so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 110 is the id setPerson also passes to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (110 == variableId) {
            setPerson((com.vallezo.informer.workmanagement.data.catalog.model.Person) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerson(@Nullable com.vallezo.informer.workmanagement.data.catalog.model.Person Person) {
        this.mPerson = Person;
        synchronized(this) {
            // OR keeps a pending invalidate bit; for example, a fresh binding at 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setter running during the bind then
            // raises a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personPersonId = null;
        java.lang.String personDisplayName = null;
        // mPerson is read once so both texts come from the same Person.
        com.vallezo.informer.workmanagement.data.catalog.model.Person person = mPerson;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Person both strings stay null, and bindTextOrDefault receives null
                // text plus null default and WhenBlank arguments.
                if (person != null) {
                    // read person.personId
                    personPersonId = person.getPersonId();
                    // read person.displayName
                    personDisplayName = person.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.displayname, personDisplayName, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.identifier, personPersonId, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2 before any
     * bind. Bit 0 is person and bit 1 is a full invalidate.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): person
        flag 1 (0x2L): null
    flag mapping end*/
}
