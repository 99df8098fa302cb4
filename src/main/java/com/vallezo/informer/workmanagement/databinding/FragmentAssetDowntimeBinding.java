/*
 * Declares the binding for the asset downtime fragment layout. It exposes the toolbar, three
 * DateTimeView fields, a clear button, an operational layout and the included title/subtitle/image
 * row as public final fields, plus two bindable variables: a view model and a downtime code
 * adapter. The inflate and bind factories all end in the library's inflateInternal or bind with
 * R.layout.fragment_asset_downtime, and the result is cast to this type. Callers then set the two
 * variables through the abstract setters, whose implementation marks state dirty and requests a
 * rebind; the getters just return the last value set.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.AssetDowntimeViewModel;
import com.vallezo.informer.workmanagement.ui.DowntimeCodeAdapter;
import com.vallezo.informer.workmanagement.ui.common.DateTimeView;

public abstract class FragmentAssetDowntimeBinding extends ViewDataBinding {
  @NonNull
  public final Button clearBtn;

  @NonNull
  public final ConstraintLayout downtimeOperationalLayout;

  @NonNull
  public final WidgetLayoutTitleSubImgBinding downtimeRow;

  @NonNull
  public final DateTimeView endtime;

  @NonNull
  public final DateTimeView startime;

  @NonNull
  public final DateTimeView statustime;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by setVm in the implementing class, which also flags the views for rebinding;
   * getVm reads it back unchanged.
   */
  @Bindable
  protected AssetDowntimeViewModel mVm;

  /**
   * Written only by setDowntimeCodeAdapter; a change to it re-applies just the recycler's adapter,
   * not the view-model values.
   */
  @Bindable
  protected DowntimeCodeAdapter mDowntimeCodeAdapter;

  protected FragmentAssetDowntimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clearBtn, ConstraintLayout downtimeOperationalLayout,
      WidgetLayoutTitleSubImgBinding downtimeRow, DateTimeView endtime, DateTimeView startime,
      DateTimeView statustime, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.downtimeOperationalLayout = downtimeOperationalLayout;
    this.downtimeRow = downtimeRow;
    // Registers the included row as a contained binding of this one; the implementing class also
    // invalidates it, checks its pending work, flushes it and passes it the lifecycle owner.
    setContainedBinding(this.downtimeRow);
    this.endtime = endtime;
    this.startime = startime;
    this.statustime = statustime;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind; a null model
   * leaves every bound value at its null or false default.
   */
  public abstract void setVm(@Nullable AssetDowntimeViewModel vm);

  @Nullable
  public AssetDowntimeViewModel getVm() {
    return mVm;
  }

  public abstract void setDowntimeCodeAdapter(@Nullable DowntimeCodeAdapter downtimeCodeAdapter);

  @Nullable
  public DowntimeCodeAdapter getDowntimeCodeAdapter() {
    return mDowntimeCodeAdapter;
  }

  @NonNull
  public static FragmentAssetDowntimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload with the default binding component; no parent is given, so
    // the inflated root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentAssetDowntimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the inflated root is not added to any view
    // group; the caller must attach it.
    return (FragmentAssetDowntimeBinding)ViewDataBinding.<FragmentAssetDowntimeBinding>inflateInternal(inflater, R.layout.fragment_asset_downtime, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAssetDowntimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentAssetDowntimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; the returned binding still
    // holds the inflated views.
    return (FragmentAssetDowntimeBinding)ViewDataBinding.<FragmentAssetDowntimeBinding>inflateInternal(inflater, R.layout.fragment_asset_downtime, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAssetDowntimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAssetDowntimeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from R.layout.fragment_asset_downtime; the cast assumes the
    // view came from that layout.
    return (FragmentAssetDowntimeBinding)bind(bindingComponent, view, R.layout.fragment_asset_downtime);
  }
}
