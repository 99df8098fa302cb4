/*
 * Declares the views and two bindable variables for the fragment_person_list layout. The variables
 * are a ReassignmentViewModel and a PersonListAdapter, and the views are a RecyclerView, a search
 * view and a toolbar. The setters are abstract, so a subclass stores each value and handles its
 * view update. The getters return whatever mVm and mPersonAdapter last held, which is null until
 * set. Every static factory ends in inflateInternal or bind with R.layout.fragment_person_list,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.vallezo.informer.workmanagement.ui.ReassignmentViewModel;

public abstract class FragmentPersonListBinding extends ViewDataBinding {
  @Bindable
  protected ReassignmentViewModel mVm;

  @Bindable
  protected PersonListAdapter mPersonAdapter;

  /**
   * Stores the three views once, and they stay final afterwards. _localFieldCount passes straight
   * to ViewDataBinding.
   */
  protected FragmentPersonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView persons, SearchView searchView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.persons = persons;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  /**
   * getVm only reads mVm, so a model reaches it only if the subclass's implementation stores it
   * there.
   */
  public abstract void setVm(@Nullable ReassignmentViewModel vm);

  @Nullable
  public ReassignmentViewModel getVm() {
    return mVm;
  }

  public abstract void setPersonAdapter(@Nullable PersonListAdapter personAdapter);

  @Nullable
  public PersonListAdapter getPersonAdapter() {
    return mPersonAdapter;
  }

  @NonNull
  public final RecyclerView persons;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * With attachToRoot true the tree is added to root. With a null root it is created without a
   * parent.
   */
  @NonNull
  public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Deprecated form that takes the component as an Object and inflates this layout.
    return ViewDataBinding.<FragmentPersonListBinding>inflateInternal(inflater, R.layout.fragment_person_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentPersonListBinding>inflateInternal(inflater, R.layout.fragment_person_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPersonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding of an existing view by this layout id and casts it.
    return (FragmentPersonListBinding)bind(bindingComponent, view, R.layout.fragment_person_list);
  }
}
