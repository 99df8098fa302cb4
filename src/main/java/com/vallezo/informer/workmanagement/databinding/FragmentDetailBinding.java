/*
 * Holds typed references to the views of the fragment_detail layout, so a material-detail screen
 * can reach its fields, labels, quantity input and next button without looking them up by id. The
 * class is abstract: the two view-model setters have no body here, and a concrete subclass
 * supplies them and stores the values in the bindable fields that the getters read back. Callers
 * get an instance only through the static inflate or bind factories. Those factories route through
 * the data binding library, which chooses and builds the concrete subclass for
 * R.layout.fragment_detail.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.addmaterial.AddMaterialViewModel;
import com.vallezo.informer.workmanagement.ui.addmaterial.DetailViewModel;

public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView assignedTask;

  @NonNull
  public final ImageView assignedTaskButton;

  @NonNull
  public final TextView assignedTaskLabel;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView longDescriptionButton;

  @NonNull
  public final LinearLayout materialdetailsAssetLayout;

  @NonNull
  public final TextView materialdetailsBin;

  @NonNull
  public final LinearLayout materialdetailsBinLayout;

  @NonNull
  public final TextView materialdetailsConditioncode;

  @NonNull
  public final LinearLayout materialdetailsConditioncodeLayout;

  @NonNull
  public final TextView materialdetailsCurrentbalance;

  @NonNull
  public final LinearLayout materialdetailsCurrentbalanceLayout;

  @NonNull
  public final TextView materialdetailsDescription;

  @NonNull
  public final TextView materialdetailsItemNumber;

  @NonNull
  public final TextView materialdetailsLotnum;

  @NonNull
  public final LinearLayout materialdetailsLotnumLayout;

  @NonNull
  public final EditText materialdetailsQuantityInput;

  @NonNull
  public final FrameLayout materialdetailsRoot;

  @NonNull
  public final NestedScrollView materialdetailsScrollview;

  @NonNull
  public final TextView materialdetailsStoreroom;

  @NonNull
  public final LinearLayout materialdetailsStoreroomLayout;

  @NonNull
  public final RelativeLayout materialdetailsTaskLayout;

  @NonNull
  public final ExtendedFloatingActionButton nextButton;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final TextView selectedAssets;

  @Bindable
  protected DetailViewModel mDetailViewModel;

  /**
   * Backing value for getAddMaterialViewModel. It follows the same rule: it is null until
   * setAddMaterialViewModel runs in a subclass.
   */
  @Bindable
  protected AddMaterialViewModel mAddMaterialViewModel;

  /**
   * Only subclasses can call this constructor, and they must pass each view already resolved from
   * the inflated layout. The order of the parameters is part of the contract, because arguments of
   * the same type, such as the many TextViews and LinearLayouts, would be assigned to the wrong
   * fields if they were swapped.
   */
  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assignedTask, ImageView assignedTaskButton, TextView assignedTaskLabel,
      CoordinatorLayout coordinator, ImageView longDescriptionButton,
      LinearLayout materialdetailsAssetLayout, TextView materialdetailsBin,
      LinearLayout materialdetailsBinLayout, TextView materialdetailsConditioncode,
      LinearLayout materialdetailsConditioncodeLayout, TextView materialdetailsCurrentbalance,
      LinearLayout materialdetailsCurrentbalanceLayout, TextView materialdetailsDescription,
      TextView materialdetailsItemNumber, TextView materialdetailsLotnum,
      LinearLayout materialdetailsLotnumLayout, EditText materialdetailsQuantityInput,
      FrameLayout materialdetailsRoot, NestedScrollView materialdetailsScrollview,
      TextView materialdetailsStoreroom, LinearLayout materialdetailsStoreroomLayout,
      RelativeLayout materialdetailsTaskLayout, ExtendedFloatingActionButton nextButton,
      TextView quantityLabel, TextView selectedAssets) {
    // The base class records the binding component and root view, and it sizes its tracking of
    // observed local fields from _localFieldCount. The view fields are assigned afterwards, so
    // nothing in super can read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.assignedTask = assignedTask;
    this.assignedTaskButton = assignedTaskButton;
    this.assignedTaskLabel = assignedTaskLabel;
    this.coordinator = coordinator;
    this.longDescriptionButton = longDescriptionButton;
    this.materialdetailsAssetLayout = materialdetailsAssetLayout;
    this.materialdetailsBin = materialdetailsBin;
    this.materialdetailsBinLayout = materialdetailsBinLayout;
    this.materialdetailsConditioncode = materialdetailsConditioncode;
    this.materialdetailsConditioncodeLayout = materialdetailsConditioncodeLayout;
    this.materialdetailsCurrentbalance = materialdetailsCurrentbalance;
    this.materialdetailsCurrentbalanceLayout = materialdetailsCurrentbalanceLayout;
    this.materialdetailsDescription = materialdetailsDescription;
    this.materialdetailsItemNumber = materialdetailsItemNumber;
    this.materialdetailsLotnum = materialdetailsLotnum;
    this.materialdetailsLotnumLayout = materialdetailsLotnumLayout;
    this.materialdetailsQuantityInput = materialdetailsQuantityInput;
    this.materialdetailsRoot = materialdetailsRoot;
    this.materialdetailsScrollview = materialdetailsScrollview;
    this.materialdetailsStoreroom = materialdetailsStoreroom;
    this.materialdetailsStoreroomLayout = materialdetailsStoreroomLayout;
    this.materialdetailsTaskLayout = materialdetailsTaskLayout;
    this.nextButton = nextButton;
    this.quantityLabel = quantityLabel;
    this.selectedAssets = selectedAssets;
  }

  /**
   * A null argument is accepted. Any effect on the views depends on the subclass's implementation.
   */
  public abstract void setDetailViewModel(@Nullable DetailViewModel detailViewModel);

  @Nullable
  public DetailViewModel getDetailViewModel() {
    return mDetailViewModel;
  }

  public abstract void setAddMaterialViewModel(
      @Nullable AddMaterialViewModel addMaterialViewModel);

  @Nullable
  public AddMaterialViewModel getAddMaterialViewModel() {
    return mAddMaterialViewModel;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, and that may be null.
    // attachToRoot has the usual LayoutInflater meaning: when it is true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the creation of the binding happen in one step. The library maps the layout id
    // to the matching binding class and returns it typed as FragmentDetailBinding.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is left detached and gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot set to false keeps the view hierarchy unattached. The
    // caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View view) {
    // Used when the view tree already exists. The view must be the root of a fragment_detail
    // layout, because the binding is looked up for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so this cast narrows it. The
    // cast depends on the layout id resolving to a FragmentDetailBinding subclass.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
