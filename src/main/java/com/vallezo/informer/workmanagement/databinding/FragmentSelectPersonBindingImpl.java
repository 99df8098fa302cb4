/*
 * Implements the person-selection binding with one bitmask of pending changes. Setters and change
 * notifications from the view model's search field set bits, and executeBindings pushes only the
 * affected values into the views. The SearchView is bound both ways: the view model's search query
 * is written into it, and an inverse listener copies text typed into the view back into the search
 * field. The mask is read and cleared under the instance lock before any view is touched, so a
 * change that arrives mid-rebind sets bits for the next pass instead of being lost.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public class FragmentSelectPersonBindingImpl extends FragmentSelectPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by id and placed in slot 3 of the four-slot array. The
        // constructor's casts show that slot 0 holds the root layout, slot 1 the SearchView and
        // slot 2 the RecyclerView.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, local field 0, which is used for the view
        // model's search field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.persons.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0x10 alone is in every mask that
                // executeBindings tests. It also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false and store nothing. A value of the wrong type fails at the cast
        // with ClassCastException.
        if (162 == variableId) {
            setVm((com.vallezo.informer.workmanagement.ui.SelectPersonViewModel) variable);
        }
        else if (111 == variableId) {
            setPersonAdapter((com.vallezo.informer.workmanagement.ui.PersonListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.vallezo.informer.workmanagement.ui.SelectPersonViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public void setPersonAdapter(@Nullable com.vallezo.informer.workmanagement.ui.PersonListAdapter PersonAdapter) {
        this.mPersonAdapter = PersonAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchField((com.vallezo.informer.workmanagement.ui.SearchField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchField(com.vallezo.informer.workmanagement.ui.SearchField VmSearchField, int fieldId) {
        // Both recognised field ids set bits inside the 0x1b mask, so either one reruns the query
        // read and the SearchView update. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.ui.SelectPersonViewModel vm = mVm;
        com.vallezo.informer.workmanagement.ui.PersonListAdapter personAdapter = mPersonAdapter;
        java.lang.String vmSearchFieldQuery = null;
        com.vallezo.informer.workmanagement.ui.SearchField vmSearchField = null;

        if ((dirtyFlags & 0x1bL) != 0) {



                // With a null view model, null is registered in slot 0 and a null query is passed
                // to the SearchView.
                if (vm != null) {
                    // read vm.searchField
                    vmSearchField = vm.getSearchField();
                }
                updateRegistration(0, vmSearchField);


                if (vmSearchField != null) {
                    // read vm.searchField.query
                    vmSearchFieldQuery = vmSearchField.getQuery();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.persons.setAdapter(personAdapter);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Runs on bits 0x1, 0x2, 0x8 or 0x10. For example, setVm alone sets 0x2, and 0x2 &
            // 0x1b is 0x2, so the query is read and pushed.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindSearchQuery(this.searchView, vmSearchFieldQuery);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full rebind, normally the one the constructor schedules, since the
            // listener field is never reassigned here.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.setQueryListeners(this.searchView, (androidx.databinding.InverseBindingListener)searchViewsearchQueryAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchViewsearchQueryAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the SearchView reports a query change, and does nothing if the view model or
        // its search field is null.
        @Override
        public void onChange() {
            // Inverse of vm.searchField.query
            java.lang.String searchViewSearchQuery = com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.getSearchQuery(searchView);
            // vm
            com.vallezo.informer.workmanagement.ui.SelectPersonViewModel vm = mVm;
            // vm.searchField != null
            boolean vmSearchFieldJavaLangObjectNull = false;
            // vm.searchField
            com.vallezo.informer.workmanagement.ui.SearchField vmSearchField = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchField = vm.getSearchField();

                vmSearchFieldJavaLangObjectNull = (vmSearchField) != (null);
                if (vmSearchFieldJavaLangObjectNull) {




                    vmSearchField.setQuery(((java.lang.String) (searchViewSearchQuery)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
