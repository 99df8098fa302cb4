/*
 * Keeps the person list screen's views in step with a ReassignmentViewModel and a
 * PersonListAdapter. Each setter stores its value, sets a dirty bit and requests a rebind;
 * executeBindings later clears the bits and pushes only the affected values into the RecyclerView
 * and SearchView. The view model's SearchField is registered as an observed field, so its own
 * changes come back through onFieldChange and set their own bits. Text typed into the SearchView
 * flows the other way, through searchQueryListener into SearchField.setQuery. After construction,
 * mDirtyFlags is changed only under the object's lock.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.PersonListAdapter;
import com.vallezo.informer.workmanagement.ui.ReassignmentViewModel;

public class FragmentPersonListBindingImpl extends FragmentPersonListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, at slot 3; the root, search view and list fill slots 0
        // to 2, which is why 4 slots are requested below.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public FragmentPersonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPersonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observable fields this binding can register; slot 0 is used for
        // vm.searchField in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.persons.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only bit 0x10 is set, but every mask tested in
                // executeBindings includes it, so a full rebind still follows.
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
        // Unknown ids return false so the caller can tell the variable is not this layout's; a
        // value of the wrong type makes the cast throw ClassCastException.
        if (162 == variableId) {
            setVm((ReassignmentViewModel) variable);
        }
        else if (111 == variableId) {
            setPersonAdapter((PersonListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ReassignmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x1b, so a new view model re-reads its searchField and query
            // but leaves the adapter alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setPersonAdapter(@Nullable PersonListAdapter personAdapter) {
        this.mPersonAdapter = personAdapter;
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
        // fieldId 0 marks the SearchField itself dirty and fieldId 120 marks its query; returning
        // true asks for a rebind, while any other property change returns false and is ignored.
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
            // Snapshot and reset under the lock, so changes arriving during binding set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReassignmentViewModel vm = mVm;
        java.lang.String vmSearchFieldQuery = null;
        PersonListAdapter personAdapter = mPersonAdapter;
        com.vallezo.informer.workmanagement.ui.SearchField vmSearchField = null;

        if ((dirtyFlags & 0x1bL) != 0) {



                if (vm != null) {
                    // read vm.searchField
                    vmSearchField = vm.getSearchField();
                }
                // Runs even when vm is null, passing null, so the previous SearchField stops being
                // observed when the view model is cleared or replaced.
                updateRegistration(0, vmSearchField);


                if (vmSearchField != null) {
                    // read vm.searchField.query
                    vmSearchFieldQuery = vmSearchField.getQuery();
                }
        }
        // Example: after setPersonAdapter alone the flags are 0x4; 0x4 & 0x14 is non-zero while
        // 0x4 & 0x1b is zero, so only the adapter is set.
        if ((dirtyFlags & 0x14L) != 0) {

            this.persons.setAdapter(personAdapter);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindSearchQuery(this.searchView, vmSearchFieldQuery);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only on the initial pass (bit 0x10), so the listener is attached once rather than on
            // every query change.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.setQueryListeners(this.searchView, (androidx.databinding.InverseBindingListener) searchQueryListener);
        }
    }
    /**
     * Reads the current SearchView text and writes it into vm.searchField; if vm or its
     * searchField is null, the text is dropped.
     */
    @NonNull
    private InverseBindingListener searchQueryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchField.query
            //         is vm.searchField.setQuery((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.getSearchQuery(searchView);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchField
            com.vallezo.informer.workmanagement.ui.SearchField vmSearchField = null;
            // vm
            com.vallezo.informer.workmanagement.ui.ReassignmentViewModel vm = mVm;
            // vm.searchField != null
            boolean vmSearchFieldJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchField = vm.getSearchField();

                vmSearchFieldJavaLangObjectNull = (vmSearchField) != (null);
                if (vmSearchFieldJavaLangObjectNull) {




                    vmSearchField.setQuery(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchField
        flag 1 (0x2L): vm
        flag 2 (0x4L): personAdapter
        flag 3 (0x8L): vm.searchField.query
        flag 4 (0x10L): null
    flag mapping end*/
}
