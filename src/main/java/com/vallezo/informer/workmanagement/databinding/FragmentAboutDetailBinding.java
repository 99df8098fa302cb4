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
import com.vallezo.informer.workmanagement.ui.AboutDetailAdapter;

/**
 * Data binding class for the fragment_about_detail layout: the about-detail list, with its adapter as the variable.
 */
public abstract class FragmentAboutDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected AboutDetailAdapter mAdapter;

  protected FragmentAboutDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable AboutDetailAdapter adapter);

  @Nullable
  public AboutDetailAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentAboutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutDetailBinding>inflateInternal(inflater, R.layout.fragment_about_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutDetailBinding>inflateInternal(inflater, R.layout.fragment_about_detail, null, false, component);
  }

  public static FragmentAboutDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutDetailBinding)bind(component, view, R.layout.fragment_about_detail);
  }
}
