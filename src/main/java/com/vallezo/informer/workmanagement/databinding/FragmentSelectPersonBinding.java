/*
 * Exposes the person-selection screen's layout as a typed binding: three view references (a
 * RecyclerView, a SearchView and a Toolbar) plus two bindable variables, a PersonListAdapter and a
 * SelectPersonViewModel. Callers get an instance from an inflate or bind factory, and every one of
 * them resolves to the fragment_select_person layout. They then pass in the adapter and view model
 * through the abstract setters, which a subclass implements to store the value and schedule a
 * rebind. The getters return the last stored value, so they are null until the matching setter
 * runs.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.PersonListAdapter;
import com.vallezo.informer.workmanagement.ui.SelectPersonViewModel;

public abstract class FragmentSelectPersonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView persons;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PersonListAdapter mPersonAdapter;

  @Bindable
  protected SelectPersonViewModel mVm;

  /**
   * The subclass supplies the view arguments after mapping the layout, and passes _localFieldCount
   * straight to ViewDataBinding as the number of observable values this binding may watch.
   */
  protected FragmentSelectPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView persons, SearchView searchView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.persons = persons;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  public abstract void setPersonAdapter(@Nullable PersonListAdapter personAdapter);

  @Nullable
  public PersonListAdapter getPersonAdapter() {
    return mPersonAdapter;
  }

  public abstract void setVm(@Nullable SelectPersonViewModel vm);

  @Nullable
  public SelectPersonViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPersonBinding>inflateInternal(inflater, R.layout.fragment_select_person, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is not attached anywhere, so the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentSelectPersonBinding>inflateInternal(inflater, R.layout.fragment_select_person, null, false, component);
  }

  public static FragmentSelectPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectPersonBinding)bind(component, view, R.layout.fragment_select_person);
  }
}
