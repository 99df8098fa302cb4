/*
 * Exposes the choices RecyclerView and the title TextView of bottomsheet_select_option, together
 * with a bindable dialog title and a DialogItemListAdapter. The setters are abstract and are
 * implemented by BottomsheetSelectOptionBindingImpl, which stores each value and schedules a
 * rebind. The getters return the stored value. The static inflate and bind methods create or
 * attach the binding, using DataBindingUtil's default component when none is given.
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
import com.vallezo.informer.workmanagement.ui.DialogItemListAdapter;

public abstract class BottomsheetSelectOptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView choices;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mDialogTitle;

  /**
   * The Impl passes this adapter straight to choices.setAdapter, so setting null detaches any
   * current adapter.
   */
  @Bindable
  protected DialogItemListAdapter mDialogItemAdapter;

  protected BottomsheetSelectOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView choices, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choices = choices;
    this.title = title;
  }

  public abstract void setDialogTitle(@Nullable String dialogTitle);

  @Nullable
  public String getDialogTitle() {
    return mDialogTitle;
  }

  /**
   * Takes effect on the next binding pass, not immediately on the RecyclerView.
   */
  public abstract void setDialogItemAdapter(@Nullable DialogItemListAdapter dialogItemAdapter);

  @Nullable
  public DialogItemListAdapter getDialogItemAdapter() {
    return mDialogItemAdapter;
  }

  @NonNull
  public static BottomsheetSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetSelectOptionBinding>inflateInternal(inflater, R.layout.bottomsheet_select_option, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<BottomsheetSelectOptionBinding>inflateInternal(inflater, R.layout.bottomsheet_select_option, null, false, component);
  }

  public static BottomsheetSelectOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetSelectOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the view by the bottomsheet_select_option layout id.
    return (BottomsheetSelectOptionBinding)bind(component, view, R.layout.bottomsheet_select_option);
  }
}
