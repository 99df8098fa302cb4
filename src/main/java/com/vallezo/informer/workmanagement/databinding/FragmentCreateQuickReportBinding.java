/*
 * Abstract binding for the quick-report creation layout: it holds final references to the layout's
 * views and to four included child bindings. It declares bindable click listeners, a view model
 * and a file path; getters return these fields and the setters are left to a subclass. Static
 * factories inflate R.layout.fragment_create_quick_report, or bind an existing view, through
 * ViewDataBinding, falling back to the default component when none is given.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportViewModel;

public abstract class FragmentCreateQuickReportBinding extends ViewDataBinding {
  @NonNull
  public final CardView addMenu;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AttributeRowBinding createWoAsset;

  @NonNull
  public final EditText createWoDescription;

  @NonNull
  public final AttributeRowBinding createWoLocation;

  @NonNull
  public final LinearLayout createWoLongDescription;

  @NonNull
  public final AttributeRowBinding createWoSite;

  @NonNull
  public final WidgetCompactFailureReportBinding failureReport;

  @NonNull
  public final ExtendedFloatingActionButton floatingActionButton;

  @NonNull
  public final TextView labelHoursWorked;

  @NonNull
  public final CheckedTextView longDescriptionCheckbox;

  @NonNull
  public final LinearLayout menuAttachDocument;

  @NonNull
  public final FrameLayout menuOverlay;

  @NonNull
  public final LinearLayout menuTakePhoto;

  @NonNull
  public final TextView parentWonum;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The bindable fields are protected so the subclass setters can store into them; each getter
   * returns null until its setter has been called.
   */
  @Bindable
  protected View.OnClickListener mClickLongDescription;

  @Bindable
  protected View.OnClickListener mClickLocation;

  @Bindable
  protected View.OnClickListener mClickAsset;

  @Bindable
  protected View.OnClickListener mClickSite;

  @Bindable
  protected View.OnClickListener mClickAttachmentCount;

  @Bindable
  protected CreateQuickReportViewModel mVm;

  @Bindable
  protected String mFilepath;

  /**
   * _localFieldCount goes to the base class to size its observer slots; the rest are views and
   * child bindings taken from the inflated layout.
   */
  protected FragmentCreateQuickReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView addMenu, LinearLayout contentLayout,
      AttributeRowBinding createWoAsset, EditText createWoDescription,
      AttributeRowBinding createWoLocation, LinearLayout createWoLongDescription,
      AttributeRowBinding createWoSite, WidgetCompactFailureReportBinding failureReport,
      ExtendedFloatingActionButton floatingActionButton, TextView labelHoursWorked,
      CheckedTextView longDescriptionCheckbox, LinearLayout menuAttachDocument,
      FrameLayout menuOverlay, LinearLayout menuTakePhoto, TextView parentWonum, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMenu = addMenu;
    this.contentLayout = contentLayout;
    this.createWoAsset = createWoAsset;
    // Registers the included row as a child of this binding; only the four included bindings
    // (asset, location, site and failure report) get this call, and plain views do not.
    setContainedBinding(this.createWoAsset);
    this.createWoDescription = createWoDescription;
    this.createWoLocation = createWoLocation;
    setContainedBinding(this.createWoLocation);
    this.createWoLongDescription = createWoLongDescription;
    this.createWoSite = createWoSite;
    setContainedBinding(this.createWoSite);
    this.failureReport = failureReport;
    setContainedBinding(this.failureReport);
    this.floatingActionButton = floatingActionButton;
    this.labelHoursWorked = labelHoursWorked;
    this.longDescriptionCheckbox = longDescriptionCheckbox;
    this.menuAttachDocument = menuAttachDocument;
    this.menuOverlay = menuOverlay;
    this.menuTakePhoto = menuTakePhoto;
    this.parentWonum = parentWonum;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implements the setter; the getter that follows only returns the stored field.
   */
  public abstract void setClickLongDescription(@Nullable View.OnClickListener clickLongDescription);

  @Nullable
  public View.OnClickListener getClickLongDescription() {
    return mClickLongDescription;
  }

  public abstract void setClickLocation(@Nullable View.OnClickListener clickLocation);

  @Nullable
  public View.OnClickListener getClickLocation() {
    return mClickLocation;
  }

  public abstract void setClickAsset(@Nullable View.OnClickListener clickAsset);

  @Nullable
  public View.OnClickListener getClickAsset() {
    return mClickAsset;
  }

  public abstract void setClickSite(@Nullable View.OnClickListener clickSite);

  @Nullable
  public View.OnClickListener getClickSite() {
    return mClickSite;
  }

  public abstract void setClickAttachmentCount(
      @Nullable View.OnClickListener clickAttachmentCount);

  @Nullable
  public View.OnClickListener getClickAttachmentCount() {
    return mClickAttachmentCount;
  }

  public abstract void setVm(@Nullable CreateQuickReportViewModel vm);

  @Nullable
  public CreateQuickReportViewModel getVm() {
    return mVm;
  }

  public abstract void setFilepath(@Nullable String filepath);

  @Nullable
  public String getFilepath() {
    return mFilepath;
  }

  @NonNull
  public static FragmentCreateQuickReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateQuickReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attached only if attachToRoot) and returns
    // its binding.
    return ViewDataBinding.<FragmentCreateQuickReportBinding>inflateInternal(inflater, R.layout.fragment_create_quick_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateQuickReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateQuickReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentCreateQuickReportBinding>inflateInternal(inflater, R.layout.fragment_create_quick_report, null, false, component);
  }

  public static FragmentCreateQuickReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateQuickReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view of this layout; the base bind result is cast to this type.
    return (FragmentCreateQuickReportBinding)bind(component, view, R.layout.fragment_create_quick_report);
  }
}
