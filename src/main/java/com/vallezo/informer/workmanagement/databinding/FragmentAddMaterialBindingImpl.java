/*
 * Binds the add-material screen's toolbar title and subtitle, and the search view's state, to an
 * AddMaterialViewModel. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose inputs changed. Each LiveData read during a bind is registered in a numbered slot, 0 for
 * title and 1 for searchBarVisible, so later emissions return through onFieldChange with that slot
 * number. The bits are 0x1 for title, 0x2 for searchBarVisible, 0x8 for the view model and 0x10
 * for a full invalidation.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public class FragmentAddMaterialBindingImpl extends FragmentAddMaterialBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The stepper has no binding expression, so it is found by resource id and put in slot 3
        // of the bindings array; the other views are found through tags in the layout.
        sViewsWithIds.put(R.id.stepper, 3);
    }

    public FragmentAddMaterialBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the casts in the private constructor: root layout 0, toolbar 1,
        // search view 2 and stepper 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (com.vallezo.informer.workmanagement.ui.common.StepperView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use.
        this.root.setTag(null);
        this.searchView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the view model once it is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial all-ones value is dropped; 0x10
                // alone passes every mask in executeBindings, so every view is refreshed.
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
        // Ids this layout does not declare return false, telling the caller the variable was
        // ignored.
        if (153 == variableId) {
            setTaskCount((java.lang.Integer) variable);
        }
        else if (160 == variableId) {
            setViewModel((com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskCount(@Nullable java.lang.Integer TaskCount) {
        // The value is only stored; no dirty bit is set and executeBindings never reads it, so no
        // view changes.
        this.mTaskCount = TaskCount;
    }
    @Override
    public void setViewModel(@Nullable com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 passes both the 0x19 and 0x1a masks, so a new view model refreshes the
            // toolbar text and the search view together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true asks the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialViewModel.TitleSubtitle>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchBarVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialViewModel.TitleSubtitle> ViewModelTitle, int fieldId) {
        // A LiveData emission reports fieldId 0, so any other id is not a change this binding
        // tracks.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelSearchBarVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearchBarVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits under one lock means a change that arrives while views
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialViewModel.TitleSubtitle> viewModelTitle = null;
        java.lang.String viewModelTitleGetSubtitle = null;
        com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialViewModel.TitleSubtitle viewModelTitleGetValue = null;
        com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSearchBarVisibleGetValue = null;
        boolean viewModelSearchBarVisibleGetValueGetBoolean = false;
        java.lang.String viewModelTitleGetTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSearchBarVisible = null;

        // 0x1b is the union of the two inner masks, so nothing is read when only unrelated bits
        // are set.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                // Registering even when viewModelTitle is null replaces the earlier observer in
                // slot 0, so a replaced or cleared view model stops driving the toolbar.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }


                // With no view model, no LiveData or no value, the title and subtitle stay null
                // and the toolbar text is cleared.
                if (viewModelTitleGetValue != null) {
                    // read viewModel.title.getValue().getTitle()
                    viewModelTitleGetTitle = viewModelTitleGetValue.getTitle();
                    // read viewModel.title.getValue().getSubtitle()
                    viewModelTitleGetSubtitle = viewModelTitleGetValue.getSubtitle();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchBarVisible
                        viewModelSearchBarVisible = viewModel.getSearchBarVisible();
                    }
                updateLiveDataRegistration(1, viewModelSearchBarVisible);


                if (viewModelSearchBarVisible != null) {
                    // read viewModel.searchBarVisible.getValue()
                    viewModelSearchBarVisibleGetValue = viewModelSearchBarVisible.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing value passes false to
                // bindInvisiblity.
                viewModelSearchBarVisibleGetValueGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchBarVisibleGetValue);
            }
        }
        // Example: if only the title LiveData fired, dirtyFlags is 0x1; 0x1 & 0x1a is 0, so the
        // search view is skipped, while 0x1 & 0x19 updates the toolbar.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.searchView, viewModelSearchBarVisibleGetValueGetBoolean, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.toolbar.setTitle(viewModelTitleGetTitle);
            this.toolbar.setSubtitle(viewModelTitleGetSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
