/*
 * Declares the views and bindable values of the work order detail primary layout and leaves every
 * setter abstract for a concrete subclass. Views are handed in once through the constructor and
 * kept in final public fields, while the bindable values sit in protected fields that the getters
 * read back. Instances come from the static inflate methods, which inflate the layout by resource
 * id, or from bind, which attaches to a view tree that already exists. Both paths use
 * DataBindingUtil's default component unless one is passed. The values cover the work order,
 * failure report, location, asset, reporter, service address, work log list, view model and
 * several click callbacks.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.AssetInfo;
import com.vallezo.informer.workmanagement.binding.LocationInfo;
import com.vallezo.informer.workmanagement.data.catalog.model.Person;
import com.vallezo.informer.workmanagement.data.notification.FailureReportInfo;
import com.vallezo.informer.workmanagement.data.notification.model.ServiceAddress;
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder;
import com.vallezo.informer.workmanagement.ui.AssigneeClickListener;
import com.vallezo.informer.workmanagement.ui.ChangePriorityClickListener;
import com.vallezo.informer.workmanagement.ui.ChangeStatusClickListener;
import com.vallezo.informer.workmanagement.ui.LongDescriptionClickListener;
import com.vallezo.informer.workmanagement.ui.WODetailViewModel;
import com.vallezo.informer.workmanagement.ui.WorkLogListAdapter;

public abstract class FragmentWoDetailPrimaryBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a view, and the constructor registers it
   * through setContainedBinding with this binding as its container.
   */
  @NonNull
  public final WidgetFailureReportBinding failureReport;

  /**
   * Every view field is final and non-null, assigned once from its constructor argument and never
   * reassigned.
   */
  @NonNull
  public final RelativeLayout longDescriptionLayout;

  @NonNull
  public final TextView woAssigneeLabel;

  @NonNull
  public final TextView woAssigneeLaborcode;

  @NonNull
  public final RelativeLayout woAssigneeLayout;

  @NonNull
  public final ImageView woChangePriorityButton;

  @NonNull
  public final ImageView woChangeStatusButton;

  @NonNull
  public final TextView woDescription;

  @NonNull
  public final TextView woDescriptionLabel;

  @NonNull
  public final TextView woEnddate;

  @NonNull
  public final TextView woEnddateLabel;

  @NonNull
  public final ImageView woLongDescriptionButton;

  @NonNull
  public final TextView woPriority;

  @NonNull
  public final TextView woPriorityExtra;

  @NonNull
  public final TextView woPriorityLabel;

  @NonNull
  public final RelativeLayout woPriorityLayout;

  @NonNull
  public final TextView woReportDate;

  @NonNull
  public final TextView woReportLabel;

  @NonNull
  public final TextView woReportedby;

  @NonNull
  public final TextView woReportedbyEmail;

  @NonNull
  public final TextView woReportedbyPhone;

  /**
   * The address rows are six separate text views named 1, 2, 3, 3a, 3b and 4, each with its own
   * constructor argument.
   */
  @NonNull
  public final TextView woServiceAddress1;

  @NonNull
  public final TextView woServiceAddress2;

  @NonNull
  public final TextView woServiceAddress3;

  @NonNull
  public final TextView woServiceAddress3a;

  @NonNull
  public final TextView woServiceAddress3b;

  @NonNull
  public final TextView woServiceAddress4;

  @NonNull
  public final TextView woServiceAddressLabel;

  @NonNull
  public final TextView woStartdate;

  @NonNull
  public final TextView woStartdateLabel;

  @NonNull
  public final TextView woStatus;

  @NonNull
  public final TextView woStatusDate;

  @NonNull
  public final TextView woStatusLabel;

  @NonNull
  public final RelativeLayout woStatusLayout;

  @NonNull
  public final TextView woWorktype;

  @NonNull
  public final TextView woWorktypeLabel;

  /**
   * workLogs is a ConstraintLayout container while worklogList is the RecyclerView. The names
   * differ only in case and type, so keep them apart when editing.
   */
  @NonNull
  public final ConstraintLayout workLogs;

  @NonNull
  public final TextView workLogsHeader;

  @NonNull
  public final RecyclerView worklogList;

  @Bindable
  protected WorkOrder mWorkorder;

  @Bindable
  protected FailureReportInfo mFailureInfo;

  @Bindable
  protected LocationInfo mLocationInfo;

  @Bindable
  protected AssetInfo mAssetInfo;

  @Bindable
  protected AssigneeClickListener mAssigneeCallback;

  @Bindable
  protected ChangeStatusClickListener mChangeStatusCallback;

  @Bindable
  protected LongDescriptionClickListener mLongDescriptionCallback;

  @Bindable
  protected ChangePriorityClickListener mChangePriorityCallback;

  @Bindable
  protected WorkLogListAdapter mWorklogAdapter;

  /**
   * The count is a boxed Integer, so it may be null as well as zero, and any code that unboxes it
   * must handle null.
   */
  @Bindable
  protected Integer mWorklogCount;

  @Bindable
  protected ServiceAddress mServiceAddress;

  @Bindable
  protected Person mReportedBy;

  /**
   * These are two plain View.OnClickListener values, one for location and one for asset, kept
   * apart from the typed callback interfaces above.
   */
  @Bindable
  protected OnClickListener mLocationClick;

  @Bindable
  protected OnClickListener mAssetClick;

  @Bindable
  protected WODetailViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The other arguments are stored without
   * checks, so callers must pass the views in exactly this order, which matches the field order.
   */
  protected FragmentWoDetailPrimaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WidgetFailureReportBinding failureReport,
      RelativeLayout longDescriptionLayout, TextView woAssigneeLabel,
      TextView woAssigneeLaborcode, RelativeLayout woAssigneeLayout,
      ImageView woChangePriorityButton, ImageView woChangeStatusButton, TextView woDescription,
      TextView woDescriptionLabel, TextView woEnddate, TextView woEnddateLabel,
      ImageView woLongDescriptionButton, TextView woPriority, TextView woPriorityExtra,
      TextView woPriorityLabel, RelativeLayout woPriorityLayout, TextView woReportDate,
      TextView woReportLabel, TextView woReportedby, TextView woReportedbyEmail,
      TextView woReportedbyPhone, TextView woServiceAddress1, TextView woServiceAddress2,
      TextView woServiceAddress3, TextView woServiceAddress3a, TextView woServiceAddress3b,
      TextView woServiceAddress4, TextView woServiceAddressLabel, TextView woStartdate,
      TextView woStartdateLabel, TextView woStatus, TextView woStatusDate, TextView woStatusLabel,
      RelativeLayout woStatusLayout, TextView woWorktype, TextView woWorktypeLabel,
      ConstraintLayout workLogs, TextView workLogsHeader, RecyclerView worklogList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failureReport = failureReport;
    // This call must follow the assignment above because it receives the field's value.
    setContainedBinding(this.failureReport);
    this.longDescriptionLayout = longDescriptionLayout;
    this.woAssigneeLabel = woAssigneeLabel;
    this.woAssigneeLaborcode = woAssigneeLaborcode;
    this.woAssigneeLayout = woAssigneeLayout;
    this.woChangePriorityButton = woChangePriorityButton;
    this.woChangeStatusButton = woChangeStatusButton;
    this.woDescription = woDescription;
    this.woDescriptionLabel = woDescriptionLabel;
    this.woEnddate = woEnddate;
    this.woEnddateLabel = woEnddateLabel;
    this.woLongDescriptionButton = woLongDescriptionButton;
    this.woPriority = woPriority;
    this.woPriorityExtra = woPriorityExtra;
    this.woPriorityLabel = woPriorityLabel;
    this.woPriorityLayout = woPriorityLayout;
    this.woReportDate = woReportDate;
    this.woReportLabel = woReportLabel;
    this.woReportedby = woReportedby;
    this.woReportedbyEmail = woReportedbyEmail;
    this.woReportedbyPhone = woReportedbyPhone;
    this.woServiceAddress1 = woServiceAddress1;
    this.woServiceAddress2 = woServiceAddress2;
    this.woServiceAddress3 = woServiceAddress3;
    this.woServiceAddress3a = woServiceAddress3a;
    this.woServiceAddress3b = woServiceAddress3b;
    this.woServiceAddress4 = woServiceAddress4;
    this.woServiceAddressLabel = woServiceAddressLabel;
    this.woStartdate = woStartdate;
    this.woStartdateLabel = woStartdateLabel;
    this.woStatus = woStatus;
    this.woStatusDate = woStatusDate;
    this.woStatusLabel = woStatusLabel;
    this.woStatusLayout = woStatusLayout;
    this.woWorktype = woWorktype;
    this.woWorktypeLabel = woWorktypeLabel;
    this.workLogs = workLogs;
    this.workLogsHeader = workLogsHeader;
    this.worklogList = worklogList;
  }

  /**
   * The getters only return the protected fields, so a value passed to an implementation of this
   * setter shows up in getWorkorder only if the implementation stores it in mWorkorder.
   */
  public abstract void setWorkorder(@Nullable WorkOrder workorder);

  /**
   * Returns the last stored value, or null if none was stored, and reading it does not trigger a
   * rebind.
   */
  @Nullable
  public WorkOrder getWorkorder() {
    return mWorkorder;
  }

  public abstract void setFailureInfo(@Nullable FailureReportInfo failureInfo);

  @Nullable
  public FailureReportInfo getFailureInfo() {
    return mFailureInfo;
  }

  public abstract void setLocationInfo(@Nullable LocationInfo locationInfo);

  @Nullable
  public LocationInfo getLocationInfo() {
    return mLocationInfo;
  }

  public abstract void setAssetInfo(@Nullable AssetInfo assetInfo);

  @Nullable
  public AssetInfo getAssetInfo() {
    return mAssetInfo;
  }

  public abstract void setAssigneeCallback(@Nullable AssigneeClickListener assigneeCallback);

  @Nullable
  public AssigneeClickListener getAssigneeCallback() {
    return mAssigneeCallback;
  }

  public abstract void setChangeStatusCallback(
      @Nullable ChangeStatusClickListener changeStatusCallback);

  @Nullable
  public ChangeStatusClickListener getChangeStatusCallback() {
    return mChangeStatusCallback;
  }

  public abstract void setLongDescriptionCallback(
      @Nullable LongDescriptionClickListener longDescriptionCallback);

  @Nullable
  public LongDescriptionClickListener getLongDescriptionCallback() {
    return mLongDescriptionCallback;
  }

  public abstract void setChangePriorityCallback(
      @Nullable ChangePriorityClickListener changePriorityCallback);

  @Nullable
  public ChangePriorityClickListener getChangePriorityCallback() {
    return mChangePriorityCallback;
  }

  public abstract void setWorklogAdapter(@Nullable WorkLogListAdapter worklogAdapter);

  @Nullable
  public WorkLogListAdapter getWorklogAdapter() {
    return mWorklogAdapter;
  }

  /**
   * Accepts null, so a missing count and a count of zero are two different inputs.
   */
  public abstract void setWorklogCount(@Nullable Integer worklogCount);

  @Nullable
  public Integer getWorklogCount() {
    return mWorklogCount;
  }

  public abstract void setServiceAddress(@Nullable ServiceAddress serviceAddress);

  @Nullable
  public ServiceAddress getServiceAddress() {
    return mServiceAddress;
  }

  public abstract void setReportedBy(@Nullable Person reportedBy);

  @Nullable
  public Person getReportedBy() {
    return mReportedBy;
  }

  public abstract void setLocationClick(@Nullable OnClickListener locationClick);

  @Nullable
  public OnClickListener getLocationClick() {
    return mLocationClick;
  }

  public abstract void setAssetClick(@Nullable OnClickListener assetClick);

  @Nullable
  public OnClickListener getAssetClick() {
    return mAssetClick;
  }

  public abstract void setVm(@Nullable WODetailViewModel vm);

  @Nullable
  public WODetailViewModel getVm() {
    return mVm;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless one was registered with
   * setDefaultComponent.
   */
  @NonNull
  public static FragmentWoDetailPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_wo_detail_primary with root as parent. It adds the
   * result to root only when attachToRoot is true and returns the binding for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentWoDetailPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWoDetailPrimaryBinding>inflateInternal(inflater, R.layout.fragment_wo_detail_primary, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater cannot supply layout params for the root view, and the view is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentWoDetailPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoDetailPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWoDetailPrimaryBinding>inflateInternal(inflater, R.layout.fragment_wo_detail_primary, null, false, component);
  }

  /**
   * Binds a view tree that already exists, and the cast assumes the view was inflated from
   * fragment_wo_detail_primary.
   */
  public static FragmentWoDetailPrimaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWoDetailPrimaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding.bind pick the binding for this layout, and the
    // result is cast to this type.
    return (FragmentWoDetailPrimaryBinding)bind(component, view, R.layout.fragment_wo_detail_primary);
  }
}
