/*
 * Declares the view handle for the documents screen layout. It exposes the empty-state text and
 * the RecyclerView as fields and holds two observable inputs, a DocumentAdapter and a document
 * count. Static factories either inflate fragment_documents or wrap an existing view. The setters
 * are abstract, and FragmentDocumentsBindingImpl implements them by turning each value into view
 * updates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.DocumentAdapter;

public abstract class FragmentDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView docsEmptyState;

  @NonNull
  public final RecyclerView docsRecyclerView;

  @Bindable
  protected DocumentAdapter mAdapter;

  /**
   * Boxed so it can be null; the implementation unboxes null as 0 when it computes view state.
   */
  @Bindable
  protected Integer mDocCount;

  /**
   * Stores the views that the implementing class resolved from the layout. _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  protected FragmentDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView docsEmptyState, RecyclerView docsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docsEmptyState = docsEmptyState;
    this.docsRecyclerView = docsRecyclerView;
  }

  public abstract void setAdapter(@Nullable DocumentAdapter adapter);

  @Nullable
  public DocumentAdapter getAdapter() {
    // Returns the last value passed to setAdapter, or null before any call.
    return mAdapter;
  }

  public abstract void setDocCount(@Nullable Integer docCount);

  @Nullable
  public Integer getDocCount() {
    return mDocCount;
  }

  /**
   * Inflates fragment_documents with the default binding component; attachToParent decides whether
   * the new root is added to parent.
   */
  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, null, false, component);
  }

  /**
   * Wraps a view that already holds fragment_documents instead of inflating a new one.
   */
  public static FragmentDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDocumentsBinding)bind(component, view, R.layout.fragment_documents);
  }
}
