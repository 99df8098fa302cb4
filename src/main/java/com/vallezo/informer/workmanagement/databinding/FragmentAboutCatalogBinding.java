package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.CatalogInfoAdapter;

/**
 * Data binding class for the fragment_about_catalog layout: the about-catalog list, with its adapter as the variable.
 */
public abstract class FragmentAboutCatalogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CatalogInfoAdapter mAdapter;

  protected FragmentAboutCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable CatalogInfoAdapter adapter);

  @Nullable
  public CatalogInfoAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentAboutCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutCatalogBinding>inflateInternal(inflater, R.layout.fragment_about_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutCatalogBinding>inflateInternal(inflater, R.layout.fragment_about_catalog, null, false, component);
  }

  public static FragmentAboutCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutCatalogBinding)bind(component, view, R.layout.fragment_about_catalog);
  }
}
