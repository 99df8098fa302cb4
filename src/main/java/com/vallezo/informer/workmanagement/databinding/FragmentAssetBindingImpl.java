/*
 * Connects the asset list screen to an AssetViewModel and an AssetListAdapter. It sets the
 * RecyclerView's adapter, and shows or hides the list, the empty message and the next button from
 * the size of the assets and selectedAssets LiveData. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes the bits and updates only the
 * views those bits reach. The bits are 0x1 for assets, 0x2 for selectedAssets, 0x4 for the
 * adapter, 0x8 for the view model and 0x10 for a full invalidation.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;
import com.vallezo.informer.workmanagement.data.catalog.model.Asset;
import com.vallezo.informer.workmanagement.ui.addmaterial.AssetListAdapter;
import com.vallezo.informer.workmanagement.ui.addmaterial.AssetViewModel;

import java.util.ArrayList;
import java.util.List;

public class FragmentAssetBindingImpl extends FragmentAssetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id map: all four views carry binding tags, so mapBindings finds each of them by tag.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public FragmentAssetBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots: CoordinatorLayout 0, asset list 1, empty message 2, next button 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentAssetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two LiveData slots, 0 for assets and 1 for selectedAssets.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[3]
        );
    this.assets.setTag(null);
    this.emptyAssets.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nextButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 passes every mask in executeBindings, so the first pass sets the adapter and all
        // visibility states.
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
    // Id 6 selects the adapter and id 160 the view model; any other id returns false.
    if (6 == variableId) {
      setAssetAdapter((com.vallezo.informer.workmanagement.ui.addmaterial.AssetListAdapter) variable);
    }
    else if (160 == variableId) {
      setViewModel((com.vallezo.informer.workmanagement.ui.addmaterial.AssetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAssetAdapter(@Nullable AssetListAdapter AssetAdapter) {
    this.mAssetAdapter = AssetAdapter;
    synchronized(this) {
      // 0x4 passes only the 0x14 mask, so a new adapter is attached to the list without
      // recomputing visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable AssetViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 passes the 0x19 and 0x1a masks but not 0x14, so a new view model recomputes all three
      // visibility states without setting the adapter again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot chosen in updateLiveDataRegistration; true tells the base class to
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAssets((androidx.lifecycle.MediatorLiveData<java.util.List<com.vallezo.informer.workmanagement.data.catalog.model.Asset>>) object, fieldId);
      case 1 :
        return onChangeViewModelSelectedAssets((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.vallezo.informer.workmanagement.data.catalog.model.Asset>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelAssets(
      MediatorLiveData<List<Asset>> ViewModelAssets, int fieldId) {
    // LiveData emissions arrive with fieldId 0; other ids are ignored.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  private boolean onChangeViewModelSelectedAssets(
      MutableLiveData<ArrayList<Asset>> ViewModelSelectedAssets, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the bits under one lock lets a change during this pass set new bits and
      // cause another pass.
      mDirtyFlags = 0;
    }
    AssetListAdapter assetAdapter = mAssetAdapter;
    AssetViewModel viewModel = mViewModel;
    MediatorLiveData<List<Asset>> viewModelAssets = null;
    List<Asset> viewModelAssetsValue = null;
    int viewModelAssetsSize = 0;
    boolean viewModelAssetsNotEmpty = false;
    boolean viewModelAssetsEmpty = false;
    MutableLiveData<ArrayList<Asset>> viewModelSelectedAssets = null;
    ArrayList<Asset> viewModelSelectedAssetsValue = null;
    boolean viewModelSelectedAssetsNotEmpty = false;

    if ((dirtyFlags & 0x1bL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.assets
            viewModelAssets = viewModel.getAssets();
          }
        // Passing null when there is no view model drops the earlier observer in slot 0, so an old
        // view model stops triggering rebinds.
        updateLiveDataRegistration(0, viewModelAssets);


        if (viewModelAssets != null) {
          // read viewModel.assets.getValue()
          viewModelAssetsValue = viewModelAssets.getValue();
        }


        // A null LiveData or null value leaves the size at 0. Example: 3 assets give size 3, so
        // the list flag is true and the empty-message flag false; an empty or missing list gives
        // the reverse.
        if (viewModelAssetsValue != null) {
          // read viewModel.assets.getValue().size()
          viewModelAssetsSize = viewModelAssetsValue.size();
        }
        viewModelAssetsEmpty = viewModelAssetsSize == 0;
        viewModelAssetsNotEmpty = viewModelAssetsSize > 0;
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.selectedAssets
            viewModelSelectedAssets = viewModel.getSelectedAssets();
          }
        // Slot 1 is re-registered on each pass that reaches here, following any replacement of the
        // view model.
        updateLiveDataRegistration(1, viewModelSelectedAssets);


        if (viewModelSelectedAssets != null) {
          // read viewModel.selectedAssets.getValue()
          viewModelSelectedAssetsValue = viewModelSelectedAssets.getValue();
        }


        // read viewModel.selectedAssets.getValue().size() > 0
        viewModelSelectedAssetsNotEmpty = (viewModelSelectedAssetsValue != null ? viewModelSelectedAssetsValue.size() : 0) > 0;
      }
    }
    // The adapter is set again only on a full invalidation or a new adapter (0x10 or 0x4).
    if ((dirtyFlags & 0x14L) != 0) {

      this.assets.setAdapter(assetAdapter);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // The list and the empty message get opposite flags, since a size is never both 0 and above
      // 0.
      BindingAdaptersKt.bindInvisiblity(this.assets, viewModelAssetsNotEmpty, null);
      BindingAdaptersKt.bindInvisiblity(this.emptyAssets, viewModelAssetsEmpty, null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      BindingAdaptersKt.bindInvisiblity(this.nextButton, viewModelSelectedAssetsNotEmpty, null);
    }
  }
}
