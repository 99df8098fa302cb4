/*
 * Declares the toolbar and web view of the fragment_longdescription layout, plus one bindable
 * title and static methods that inflate or bind that layout. setTitle is abstract, so the subclass
 * decides how the title reaches the views. getTitle returns the last value stored in mTitle, which
 * is null before any set. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms that take the component as
 * Object.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public abstract class FragmentLongdescriptionBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  /**
   * Stores the two view references once; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentLongdescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public final Toolbar toolbar;

  /**
   * Exposed for callers to use directly; no bindable variable in this class touches it.
   */
  @NonNull
  public final WebView webView;

  /**
   * With attachToRoot true the inflated tree is added to root. A null root gives a view with no
   * parent.
   */
  @NonNull
  public static FragmentLongdescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLongdescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLongdescriptionBinding>inflateInternal(inflater, R.layout.fragment_longdescription, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLongdescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLongdescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<FragmentLongdescriptionBinding>inflateInternal(inflater, R.layout.fragment_longdescription, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentLongdescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLongdescriptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view of this layout and casts the result.
    return (FragmentLongdescriptionBinding)bind(bindingComponent, view, R.layout.fragment_longdescription);
  }
}
