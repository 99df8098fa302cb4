/*
 * Binds an AvailableWorkViewModel and an AvailableWorkAdapter to the available-work screen. The
 * screen has a search box with a clear button, a search toggle, a prompt, a progress layout, a
 * list with empty text, and a toolbar title built from the list size. Setters and observed-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, rereads only the view-model values whose bits are set,
 * re-registers observers for them and pushes the results into the views. Typing in searchView
 * flows back to the search field's query through searchViewandroidTextAttrChanged, and a click on
 * clear resets the query through _internalCallbackOnClick.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;

/**
 * Implements the click callback interface so that mCallback1, built in the constructor with source
 * id 1, reports clicks on clear back to _internalCallbackOnClick.
 */
@SuppressWarnings("unchecked")
public class FragmentAvailableWorkBindingImpl extends FragmentAvailableWorkBinding implements com.vallezo.informer.workmanagement.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to a slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar goes to slot 9, the last of the 10 slots that the public constructor
        // asks mapBindings to fill.
        sViewsWithIds.put(com.vallezo.informer.workmanagement.R.id.indeterminate_progressbar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout progressLayout;
    /**
     * Kept private because only executeBindings touches it, and it is driven only by whether the
     * work-order list is empty.
     */
    @NonNull
    private final android.widget.TextView emptyText;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when searchView's text changes, because setTextWatcher registers it on a full
        // binding pass. It reads the current text and writes it into vm.searchField's query.
        @Override
        public void onChange() {
            // Inverse of vm.searchField.query
            //         is vm.searchField.setQuery((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchView);
            // localize variables for thread safety
            // vm
            com.vallezo.informer.workmanagement.ui.AvailableWorkViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchField
            com.vallezo.informer.workmanagement.ui.SearchField vmSearchField = null;

            vmJavaLangObjectNull = (vm) != (null);
            // Both vm and its search field must be non-null to reach setQuery. Otherwise the edit
            // is dropped, so typing before a view model is set changes nothing.
            if (vmJavaLangObjectNull) {


                vmSearchField = vm.getSearchField();

                boolean vmSearchFieldJavaLangObjectNull = false;
                vmSearchFieldJavaLangObjectNull = (vmSearchField) != (null);
                if (vmSearchFieldJavaLangObjectNull) {




                    vmSearchField.setQuery(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 10-slot array of views: slots 0 to 8 come from binding
     * tags and slot 9 from sViewsWithIds. The private constructor then casts each slot into a
     * field.
     */
    public FragmentAvailableWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAvailableWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, ids 0 to 6, which match the cases in
        // onFieldChange and the ids passed to the registration calls. Each slot index must match
        // the view type it is cast to, or the cast throws ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Each captured view's tag, which mapBindings used to locate it, is cleared once the view
        // is held in a field.
        this.clear.setTag(null);
        this.coordinator.setTag(null);
        this.progressLayout = (android.widget.LinearLayout) bindings[6];
        this.progressLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[8];
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        this.searchButton.setTag(null);
        this.searchView.setTag(null);
        this.submitPrompt.setTag(null);
        this.toolbar.setTag(null);
        // Associates this binding with root so that later lookups of root's binding find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.vallezo.informer.workmanagement.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x800 set. Every mask in executeBindings includes it, so the first pass
        // binds every view and installs the click listener and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing into them, because 0x800 alone already
                // forces every block in executeBindings to run.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setter call or observed change until executeBindings zeroes the
        // flags.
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
        // Routes by binding variable id: 162 goes to setVm and 2 goes to setAdapter, the same ids
        // those setters pass to notifyPropertyChanged. Any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException.
        if (162 == variableId) {
            setVm((com.vallezo.informer.workmanagement.ui.AvailableWorkViewModel) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.vallezo.informer.workmanagement.ui.AvailableWorkAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.vallezo.informer.workmanagement.ui.AvailableWorkViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask (0x882, 0x884, 0x888, 0x8a0, 0xed1). A new or
            // null view model therefore rereads and re-registers every observed value.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that variable 162 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.vallezo.informer.workmanagement.ui.AvailableWorkAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x100 is only in mask 0x900, so a new adapter only reassigns recyclerView's
            // adapter and touches no other view.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under localFieldId reports a change. Each case
        // casts object to the type registered under that id and returns true only when it set a
        // dirty bit, which is what schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchFieldAsLiveData((androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.ui.SearchField>) object, fieldId);
            case 1 :
                return onChangeVmShowProgressBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSearchPromptText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmShowSearchButton((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmSearchFieldAsLiveDataGetValue((com.vallezo.informer.workmanagement.ui.SearchField) object, fieldId);
            case 5 :
                return onChangeVmAvailableWos((androidx.lifecycle.LiveData<java.util.List<com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse>>) object, fieldId);
            case 6 :
                return onChangeVmSearchField((com.vallezo.informer.workmanagement.ui.SearchField) object, fieldId);
        }
        // An unknown id is ignored and causes no rebind.
        return false;
    }
    // fieldId 0 means all properties changed, 120 is the query property
    private boolean onChangeVmSearchFieldAsLiveData(androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.ui.SearchField> VmSearchFieldAsLiveData, int fieldId) {
        // Only a whole-value change counts here, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowProgressBar(androidx.databinding.ObservableField<java.lang.Boolean> VmShowProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns only the progress-layout block, mask 0x882.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchPromptText(androidx.lifecycle.MediatorLiveData<java.lang.String> VmSearchPromptText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reruns the prompt's text and the prompt's visibility flag, mask
                    // 0x884.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSearchButton(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmShowSearchButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reruns searchButton's checked state, mask 0x888.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchFieldAsLiveDataGetValue(com.vallezo.informer.workmanagement.ui.SearchField VmSearchFieldAsLiveDataGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reruns the clear button's flag through the live-data branch, mask
                    // 0xad1.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    // A query change on the live data's current SearchField sets 0x200. That bit
                    // is in 0xad1 but not 0xcc0, so it updates the clear button but not
                    // searchView's text.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvailableWos(androidx.lifecycle.LiveData<java.util.List<com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse>> VmAvailableWos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 reruns the size checks behind the empty text, the list visibility
                    // and the toolbar title, mask 0x8a0.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchField(com.vallezo.informer.workmanagement.ui.SearchField VmSearchField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 reruns both search-field branches, 0xad1 and 0xcc0, after a
                    // whole-object change.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    // A query change on vm.searchField itself sets 0x400. That bit is in 0xcc0 but
                    // not 0xad1, so it rewrites searchView's text without recomputing the clear
                    // button.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at a default of false, 0 or null. When vm or an intermediate value is
        // null, the local keeps its default, and that default is what reaches the views.
        boolean vmShowProgressBarGetValue = false;
        com.vallezo.informer.workmanagement.ui.AvailableWorkViewModel vm = mVm;
        boolean vmSearchPromptTextValueJavaLangObjectNull = false;
        com.vallezo.informer.workmanagement.ui.SearchField vmSearchFieldAsLiveDataValue = null;
        java.lang.String vmSearchFieldSearchQuery = null;
        androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.ui.SearchField> vmSearchFieldAsLiveData = null;
        boolean vmSearchFieldAsLiveDataValueQueryNotEmpty = false;
        java.util.List<com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse> vmAvailableWosValue = null;
        java.lang.String vmSearchPromptTextValue = null;
        boolean vmShowSearchButtonValue = false;
        java.lang.String vmSearchFieldAsLiveDataValueQuery = null;
        com.vallezo.informer.workmanagement.ui.AvailableWorkAdapter adapter = mAdapter;
        com.vallezo.informer.workmanagement.ui.SearchField vmSearchField = null;
        androidx.lifecycle.LiveData<java.util.List<com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse>> vmAvailableWos = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmSearchPromptText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowProgressBar = null;
        boolean vmAvailableWosValueSizeGt0 = false;
        int vmAvailableWosJavaUtilListValueSize = 0;
        boolean vmAvailableWosValueSizeNot100 = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmShowSearchButton = null;
        boolean vmAvailableWosJavaUtilListValueSize0 = false;

        // 0xeff is every bit except 0x100, so an adapter-only change skips all view-model reads.
        if ((dirtyFlags & 0xeffL) != 0) {


            if ((dirtyFlags & 0x882L) != 0) {

                    if (vm != null) {
                        // read vm.showProgressBar
                        vmShowProgressBar = vm.getShowProgressBar();
                    }
                    // Re-registers local field 1 on the current value, null included. A replaced
                    // or cleared ObservableField therefore stops or starts feeding
                    // onChangeVmShowProgressBar.
                    updateRegistration(1, vmShowProgressBar);


                    if (vmShowProgressBar != null) {
                        // read vm.showProgressBar.get()
                        vmShowProgressBarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowProgressBar.get());
                    }
            }
            if ((dirtyFlags & 0x884L) != 0) {

                    if (vm != null) {
                        // read vm.searchPromptText
                        vmSearchPromptText = vm.getSearchPromptText();
                    }
                    // Registers local field 2 so that a later change to the prompt LiveData
                    // returns through onChangeVmSearchPromptText.
                    updateLiveDataRegistration(2, vmSearchPromptText);


                    if (vmSearchPromptText != null) {
                        // read vm.searchPromptText.getValue()
                        vmSearchPromptTextValue = vmSearchPromptText.getValue();
                    }


                    // Any non-null prompt value sets this flag true, even an empty one.
                    vmSearchPromptTextValueJavaLangObjectNull = (vmSearchPromptTextValue) != (null);
            }
            if ((dirtyFlags & 0x888L) != 0) {

                    if (vm != null) {
                        // read vm.showSearchButton
                        vmShowSearchButton = vm.getShowSearchButton();
                    }
                    updateLiveDataRegistration(3, vmShowSearchButton);


                    // safeUnbox turns a null Boolean into false, so an unset value leaves
                    // searchButton unchecked.
                    if (vmShowSearchButton != null) {
                        // read vm.showSearchButton.getValue()
                        vmShowSearchButtonValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowSearchButton.getValue());
                    }
            }
            if ((dirtyFlags & 0x8a0L) != 0) {



                    if (vm != null) {
                        // read vm.availableWos
                        vmAvailableWos = vm.getAvailableWos();
                    }
                    updateLiveDataRegistration(5, vmAvailableWos);


                    if (vmAvailableWos != null) {
                        // read vm.availableWos.getValue()
                        vmAvailableWosValue = vmAvailableWos.getValue();
                    }


                // A null list leaves the size at 0, so it is handled exactly like an empty list.
                if (vmAvailableWosValue != null) {
                    // read vm.availableWos.getValue().size()
                    vmAvailableWosJavaUtilListValueSize = vmAvailableWosValue.size();
                }


                    // read vm.availableWos.getValue().size() == 0
                    vmAvailableWosJavaUtilListValueSize0 = (vmAvailableWosJavaUtilListValueSize) == (0);
                    // read vm.availableWos.getValue().size() != 100
                    vmAvailableWosValueSizeNot100 = (vmAvailableWosJavaUtilListValueSize) != (100);
                    // read vm.availableWos.getValue().size() > 0
                    vmAvailableWosValueSizeGt0 = (vmAvailableWosJavaUtilListValueSize) > (0);
                    // Picks the toolbar title: bit 0x2000 for any size other than 100, and bit
                    // 0x1000 for exactly 100. These bits live only in the local copy. For example,
                    // 42 items set 0x2000 and the title formats 42 into
                    // available_work_orders_wildcard, while exactly 100 items set 0x1000.
                    if((dirtyFlags & 0x8a0L) != 0) {
                        if(vmAvailableWosValueSizeNot100) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
            }

            // 0xed1 covers every bit that can affect the search field: vm, the field, its live
            // data, that live data's value, and both query bits.
            if ((dirtyFlags & 0xed1L) != 0) {



                    if (vm != null) {
                        // read vm.searchField
                        vmSearchField = vm.getSearchField();
                    }
                    // Registers local field 6 on vm.searchField itself, so its property-120 query
                    // changes reach onChangeVmSearchField.
                    updateRegistration(6, vmSearchField);


                if ((dirtyFlags & 0xad1L) != 0) {
                    if (vmSearchField != null) {
                        // read vm.searchField.asLiveData
                        vmSearchFieldAsLiveData = vmSearchField.asLiveData();
                    }
                    // Both the live data (field 0) and its current value (field 4) are observed. A
                    // new value or a query change on that value therefore reruns this branch.
                    updateLiveDataRegistration(0, vmSearchFieldAsLiveData);


                    if (vmSearchFieldAsLiveData != null) {
                        // read vm.searchField.asLiveData.getValue()
                        vmSearchFieldAsLiveDataValue = vmSearchFieldAsLiveData.getValue();
                    }
                    updateRegistration(4, vmSearchFieldAsLiveDataValue);


                    if (vmSearchFieldAsLiveDataValue != null) {
                        // read vm.searchField.asLiveData.getValue().query
                        vmSearchFieldAsLiveDataValueQuery = vmSearchFieldAsLiveDataValue.getQuery();
                    }


                    // The clear-button flag is query length > 0, with null counted as length 0.
                    // For example, "ab" gives true, while null or an empty query gives false.
                    vmSearchFieldAsLiveDataValueQueryNotEmpty = ((vmSearchFieldAsLiveDataValueQuery) != (null) ? vmSearchFieldAsLiveDataValueQuery.length() : 0) > (0);
                }


                if ((dirtyFlags & 0xcc0L) != 0) {





                        // searchView's text comes from vm.searchField directly, not from its
                        // live-data value, and a null field leaves the query null.
                        if (vmSearchField != null) {
                            // read vm.searchField.query
                            vmSearchFieldSearchQuery = vmSearchField.getQuery();
                        }
                }
            }
        }
        // Pushed to the toolbar only under mask 0x8a0, and in that case one of the two branches
        // below always assigns it.
        java.lang.String toolbarTitle = null;
        if ((dirtyFlags & 0x2000L) != 0) {

                // Formats the list size into the title. This also runs for 0 items, including a
                // null list or a null vm, because 0 is not 100.
                toolbarTitle = toolbar.getResources().getString(R.string.available_work_orders_wildcard, vmAvailableWosJavaUtilListValueSize);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

                if(!vmAvailableWosValueSizeNot100) {
                    // Sets the title for exactly 100 items. In that case 0x2000 was not set, so
                    // the wildcard string was not built first.
                    toolbarTitle = toolbar.getResources().getString(R.string.available_work_orders_over_100);

                }
        }

        // Only a full invalidation installs the clear listener and the text watcher. Later passes
        // leave them in place.
        if ((dirtyFlags & 0x800L) != 0) {

            this.clear.setOnClickListener(mCallback1);
            // Only the after-change slot carries a listener, and it routes searchView edits back
            // to the view model through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xad1L) != 0) {

            // Passes the non-empty-query flag for the clear button to bindInvisiblity.
            BindingAdaptersKt.bindInvisiblity(this.clear, vmSearchFieldAsLiveDataValueQueryNotEmpty, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            BindingAdaptersKt.bindInvisiblity(this.progressLayout, vmShowProgressBarGetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            // emptyText gets the size == 0 flag and recyclerView gets the size > 0 flag, so
            // exactly one of them is true for any non-negative size.
            BindingAdaptersKt.bindInvisiblity(this.emptyText, vmAvailableWosJavaUtilListValueSize0, (java.lang.Boolean) null);
            BindingAdaptersKt.bindInvisiblity(this.recyclerView, vmAvailableWosValueSizeGt0, (java.lang.Boolean) null);
            this.toolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // Runs on a full invalidation or a new adapter, bit 0x100, and a null adapter is
            // passed through unchanged.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            // searchButton's checked state mirrors showSearchButton's value, which is false when
            // unset.
            this.searchButton.setChecked(vmShowSearchButtonValue);
        }
        if ((dirtyFlags & 0xcc0L) != 0) {

            // Passes null for both the fallback text and the blank-handling option. The text is
            // vm.searchField's query read earlier in this pass.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.searchView, vmSearchFieldSearchQuery, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.submitPrompt, vmSearchPromptTextValue, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            // The prompt's flag for bindInvisiblity depends only on whether the prompt text is
            // non-null.
            BindingAdaptersKt.bindInvisiblity(this.submitPrompt, vmSearchPromptTextValueJavaLangObjectNull, (java.lang.Boolean) null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.vallezo.informer.workmanagement.ui.AvailableWorkViewModel vm = mVm;
        // vm.searchField
        com.vallezo.informer.workmanagement.ui.SearchField vmSearchField = null;

        // sourceId is not checked, because mCallback1, built with id 1, is the only listener
        // created.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmSearchField = vm.getSearchField();

            boolean vmSearchFieldJavaLangObjectNull = false;
            vmSearchFieldJavaLangObjectNull = (vmSearchField) != (null);
            if (vmSearchFieldJavaLangObjectNull) {




                // Starts a new empty query through setNewQuery rather than setQuery. With a null
                // vm or search field, the click does nothing.
                vmSearchField.setNewQuery("");
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
