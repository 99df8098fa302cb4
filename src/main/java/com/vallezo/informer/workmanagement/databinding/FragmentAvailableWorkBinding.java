/*
 * Declares the binding contract for the available-work list screen. It holds references to the
 * search field, search and clear controls, progress bar, recycler view, submit prompt, toolbar and
 * coordinator, plus two bindable inputs: a list adapter and a view model. Getters return the
 * protected fields, and the abstract setters are left to a subclass that stores the value and
 * schedules a rebind. Every static factory resolves to ViewDataBinding with the
 * fragment_available_work layout, using DataBindingUtil's default component when none is given.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.AvailableWorkAdapter;
import com.vallezo.informer.workmanagement.ui.AvailableWorkViewModel;

public abstract class FragmentAvailableWorkBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views a subclass locates and never reassigned afterwards.
   */
  @NonNull
  public final ImageView clear;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ProgressBar indeterminateProgressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckedTextView searchButton;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView submitPrompt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass setters; null until a setter runs.
   */
  @Bindable
  protected AvailableWorkAdapter mAdapter;

  @Bindable
  protected AvailableWorkViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments must follow the same
   * order as the fields they fill.
   */
  protected FragmentAvailableWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clear, CoordinatorLayout coordinator, ProgressBar indeterminateProgressbar,
      RecyclerView recyclerView, CheckedTextView searchButton, EditText searchView,
      TextView submitPrompt, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.coordinator = coordinator;
    this.indeterminateProgressbar = indeterminateProgressbar;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.searchView = searchView;
    this.submitPrompt = submitPrompt;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable AvailableWorkAdapter adapter);

  @Nullable
  public AvailableWorkAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract so an implementation can flag the change and request a rebind, not just store the
   * view model.
   */
  public abstract void setVm(@Nullable AvailableWorkViewModel vm);

  @Nullable
  public AvailableWorkViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAvailableWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; root and attachToRoot
    // keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvailableWorkBinding>inflateInternal(inflater, R.layout.fragment_available_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvailableWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<FragmentAvailableWorkBinding>inflateInternal(inflater, R.layout.fragment_available_work, null, false, component);
  }

  public static FragmentAvailableWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvailableWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to the fragment_available_work layout.
    return (FragmentAvailableWorkBinding)bind(component, view, R.layout.fragment_available_work);
  }
}
