/*
 * Declares the views and the two bindable values of the site-picking layout, and offers static
 * factories that inflate that layout or bind an existing view to it. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the matching overload, which
 * hands R.layout.fragment_pick_site to the data binding library and casts the result to this type.
 * The setters are abstract, so storing a value and scheduling its rebind is left to the subclass;
 * the getters only return the protected fields.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.SiteListAdapter;

public abstract class FragmentPickSiteBinding extends ViewDataBinding {

    @Bindable
    protected SiteListAdapter mSiteRecyclerAdapter;

    @Bindable
    protected Integer mSiteCount;

  @NonNull
  public final RecyclerView siteRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields may be registered; the two
   * views are children of _root that are already resolved.
   */
  protected FragmentPickSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView siteRecycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.siteRecycler = siteRecycler;
    this.toolbar = toolbar;
  }

  public abstract void setSiteRecyclerAdapter(@Nullable SiteListAdapter siteRecyclerAdapter);

  @Nullable
  public SiteListAdapter getSiteRecyclerAdapter() {
    return mSiteRecyclerAdapter;
  }

  public abstract void setSiteCount(@Nullable Integer siteCount);

  @Nullable
  public Integer getSiteCount() {
    return mSiteCount;
  }

  @NonNull
  public static FragmentPickSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root becomes the parent the inflated view is added to; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pick_site, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPickSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPickSiteBinding>inflateInternal(inflater, R.layout.fragment_pick_site, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pick_site, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPickSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPickSiteBinding>inflateInternal(inflater, R.layout.fragment_pick_site, null, false, component);
  }

  @NonNull
  public static FragmentPickSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPickSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_pick_site.
    return (FragmentPickSiteBinding)bind(component, view, R.layout.fragment_pick_site);
  }
}
