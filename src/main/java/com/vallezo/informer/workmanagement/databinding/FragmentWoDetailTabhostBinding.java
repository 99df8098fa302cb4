/*
 * Declares the views and three bindable values of the work order detail tab host layout. The views
 * are a toolbar, a TabLayout, a ViewPager2, an extended floating action button, a card of add and
 * create rows and a frame overlay. Views arrive once through the constructor into final public
 * fields. The two click listeners and the view model live in protected bindable fields that the
 * getters read and that a concrete subclass writes through the abstract setters. The static
 * inflate and bind methods create instances from the layout resource or from a view tree that
 * already exists.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.WODetailViewModel;

public abstract class FragmentWoDetailTabhostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addFile;

  @NonNull
  public final LinearLayout addLabor;

  @NonNull
  public final LinearLayout addMaterial;

  /**
   * addMenu is a CardView, while the add and create entries are LinearLayouts and
   * availableActionsMenuHdr is a ConstraintLayout.
   */
  @NonNull
  public final CardView addMenu;

  @NonNull
  public final LinearLayout addPhoto;

  @NonNull
  public final LinearLayout addServiceRequest;

  @NonNull
  public final LinearLayout addWorkLog;

  @NonNull
  public final ConstraintLayout availableActionsMenuHdr;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout createFollowupWorkorder;

  @NonNull
  public final LinearLayout createQuickReport;

  @NonNull
  public final ExtendedFloatingActionButton floatingActionButton;

  @NonNull
  public final FrameLayout menuOverlay;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tabLayout and viewPager are separate fields, and nothing here connects the two.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * These are nullable bindable fields whose ids can be passed to notifyPropertyChanged by a
   * subclass.
   */
  @Bindable
  protected OnClickListener mClickCreateWo;

  @Bindable
  protected WODetailViewModel mVm;

  @Bindable
  protected OnClickListener mClickCreateQuickReport;

  /**
   * Arguments follow the field order and are stored without checks, so a swapped pair of
   * same-typed views would go unnoticed.
   */
  protected FragmentWoDetailTabhostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addFile, LinearLayout addLabor, LinearLayout addMaterial,
      CardView addMenu, LinearLayout addPhoto, LinearLayout addServiceRequest,
      LinearLayout addWorkLog, ConstraintLayout availableActionsMenuHdr, LinearLayout contentLayout,
      LinearLayout createFollowupWorkorder, LinearLayout createQuickReport,
      ExtendedFloatingActionButton floatingActionButton, FrameLayout menuOverlay,
      TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
    // No included binding is declared here, so unlike the primary binding there is no
    // setContainedBinding call.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFile = addFile;
    this.addLabor = addLabor;
    this.addMaterial = addMaterial;
    this.addMenu = addMenu;
    this.addPhoto = addPhoto;
    this.addServiceRequest = addServiceRequest;
    this.addWorkLog = addWorkLog;
    this.availableActionsMenuHdr = availableActionsMenuHdr;
    this.contentLayout = contentLayout;
    this.createFollowupWorkorder = createFollowupWorkorder;
    this.createQuickReport = createQuickReport;
    this.floatingActionButton = floatingActionButton;
    this.menuOverlay = menuOverlay;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * The getter returns mClickCreateWo only if an implementation of this setter stores its value
   * there.
   */
  public abstract void setClickCreateWo(@Nullable OnClickListener clickCreateWo);

  @Nullable
  public OnClickListener getClickCreateWo() {
    return mClickCreateWo;
  }

  public abstract void setVm(@Nullable WODetailViewModel vm);

  @Nullable
  public WODetailViewModel getVm() {
    return mVm;
  }

  public abstract void setClickCreateQuickReport(@Nullable OnClickListener clickCreateQuickReport);

  @Nullable
  public OnClickListener getClickCreateQuickReport() {
    return mClickCreateQuickReport;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered.
   */
  @NonNull
  public static FragmentWoDetailTabhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoDetailTabhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_wo_detail_tabhost with root as parent, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentWoDetailTabhostBinding>inflateInternal(inflater, R.layout.fragment_wo_detail_tabhost, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root has no parent layout params and stays unattached.
   */
  @NonNull
  public static FragmentWoDetailTabhostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoDetailTabhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWoDetailTabhostBinding>inflateInternal(inflater, R.layout.fragment_wo_detail_tabhost, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from fragment_wo_detail_tabhost.
   */
  public static FragmentWoDetailTabhostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWoDetailTabhostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWoDetailTabhostBinding)bind(component, view, R.layout.fragment_wo_detail_tabhost);
  }
}
