/*
 * Gives typed access to the docsRecycler and toolbar of the quick report attachments layout, and
 * offers static factories that inflate it or bind an existing view to it. The binding has no
 * variables, so callers use it only to reach the two views. Factories without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the overload that hands
 * R.layout.fragment_quick_report_attachments to the data binding library and casts the result.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.workmanagement.R;

public abstract class FragmentQuickReportAttachmentsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView docsRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The two views are resolved by the subclass before this runs and are stored as final, so they
   * stay the same for the life of the binding.
   */
  protected FragmentQuickReportAttachmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView docsRecycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docsRecycler = docsRecycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentQuickReportAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_quick_report_attachments, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentQuickReportAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickReportAttachmentsBinding>inflateInternal(inflater, R.layout.fragment_quick_report_attachments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickReportAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_quick_report_attachments, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentQuickReportAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickReportAttachmentsBinding>inflateInternal(inflater, R.layout.fragment_quick_report_attachments, null, false, component);
  }

  @NonNull
  public static FragmentQuickReportAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentQuickReportAttachmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's layout is fragment_quick_report_attachments.
    return (FragmentQuickReportAttachmentsBinding)bind(component, view, R.layout.fragment_quick_report_attachments);
  }
}
