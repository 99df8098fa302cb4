/*
 * Exposes the storeroom item layout as a typed binding: a TextView named emptyItems, a
 * RecyclerView named items, and two bindable variables, a nullable Integer item size and a
 * StoreroomItemListAdapter. The four inflate overloads and two bind overloads all resolve to
 * fragment_storeroom_item, and those without a component argument use DataBindingUtil's default
 * component. The setters are abstract, left to a subclass that stores the value and schedules a
 * rebind. The getters return the stored fields, which are null until set.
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
import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomItemListAdapter;

public abstract class FragmentStoreroomItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyItems;

  @NonNull
  public final RecyclerView items;

  @Bindable
  protected Integer mItemSize;

  @Bindable
  protected StoreroomItemListAdapter mItemAdapter;

  /**
   * Both views arrive already resolved from the layout. The subclass passes them in together with
   * the number of observable values the base class should track.
   */
  protected FragmentStoreroomItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyItems, RecyclerView items) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyItems = emptyItems;
    this.items = items;
  }

  public abstract void setItemSize(@Nullable Integer itemSize);

  @Nullable
  public Integer getItemSize() {
    return mItemSize;
  }

  public abstract void setItemAdapter(@Nullable StoreroomItemListAdapter itemAdapter);

  @Nullable
  public StoreroomItemListAdapter getItemAdapter() {
    return mItemAdapter;
  }

  @NonNull
  public static FragmentStoreroomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreroomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreroomItemBinding>inflateInternal(inflater, R.layout.fragment_storeroom_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreroomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreroomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With the parent null and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentStoreroomItemBinding>inflateInternal(inflater, R.layout.fragment_storeroom_item, null, false, component);
  }

  public static FragmentStoreroomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreroomItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreroomItemBinding)bind(component, view, R.layout.fragment_storeroom_item);
  }
}
