/*
 * Declares the binding for the navigation drawer header in nav_drawer_header. It has three
 * TextViews and three bindable strings (display name, site id and last sync), each with a getter
 * and an abstract setter. The static inflate and bind factories target that layout, and the class
 * implementing the setters decides how each string reaches its view.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public abstract class NavDrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView lastConnect;

  @NonNull
  public final TextView site;

  @NonNull
  public final TextView username;

  /**
   * The three strings are written only through the subclass setters; the getters return them
   * unchanged.
   */
  @Bindable
  protected String mDisplayName;

  @Bindable
  protected String mSiteId;

  @Bindable
  protected String mLastSync;

  /**
   * Stores the three mapped views; no text is set here.
   */
  protected NavDrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lastConnect, TextView site, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastConnect = lastConnect;
    this.site = site;
    this.username = username;
  }

  public abstract void setDisplayName(@Nullable String displayName);

  @Nullable
  public String getDisplayName() {
    return mDisplayName;
  }

  public abstract void setSiteId(@Nullable String siteId);

  @Nullable
  public String getSiteId() {
    return mSiteId;
  }

  public abstract void setLastSync(@Nullable String lastSync);

  @Nullable
  public String getLastSync() {
    return mLastSync;
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavDrawerHeaderBinding>inflateInternal(inflater, R.layout.nav_drawer_header, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false.
    return ViewDataBinding.<NavDrawerHeaderBinding>inflateInternal(inflater, R.layout.nav_drawer_header, null, false, component);
  }

  public static NavDrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavDrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from nav_drawer_header.
    return (NavDrawerHeaderBinding)bind(component, view, R.layout.nav_drawer_header);
  }
}
