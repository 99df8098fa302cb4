/*
 * Declares the binding for the fragment_changestatus layout. It exposes the toolbar, the current
 * and target status views, the memo input and the start and end sections, where each section has
 * its own date and time widget binding. It holds four bindable values: an available-statuses
 * adapter, the current status text, the chosen status configuration and a ChangeStatusViewModel
 * info collection. Their setters are left abstract for a subclass that marks them dirty and
 * rebinds. Instances come from the inflate and bind overloads, which pass this layout's resource
 * id to the data binding library together with the default binding component unless one is given.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.config.StatusConfiguration;
import com.vallezo.informer.workmanagement.ui.AvailableStatusAdapter;
import com.vallezo.informer.workmanagement.ui.ChangeStatusViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentChangestatusBinding extends ViewDataBinding {
  /**
   * Typed as a CardView, a container rather than a text view.
   */
  @NonNull
  public final CardView currentStatusText;

  @NonNull
  public final TextView currentStatusTitle;

  /**
   * A binding of an included layout rather than a plain view; its own views are reached through
   * this object.
   */
  @NonNull
  public final WidgetDateBinding endDateLayout;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final WidgetTimeBinding endTimeLayout;

  @NonNull
  public final ConstraintLayout memoLayout;

  /**
   * An EditText, the only editable view among these fields.
   */
  @NonNull
  public final EditText memoStatus;

  @NonNull
  public final TextView memoTitle;

  @NonNull
  public final WidgetDateBinding startDateLayout;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final WidgetTimeBinding startTimeLayout;

  /**
   * A ConstraintLayout container, unlike the TextView title fields beside it.
   */
  @NonNull
  public final ConstraintLayout toStatusText;

  @NonNull
  public final TextView toStatusTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each bindable field starts null and changes only through its abstract setter below; the
   * getters just return the stored value.
   */
  @Bindable
  protected AvailableStatusAdapter mAvailableStatusesAdapter;

  @Bindable
  protected String mCurrentStatus;

  @Bindable
  protected StatusConfiguration mChosenStatus;

  /**
   * A nested type of ChangeStatusViewModel, so this binding depends on that view model class.
   */
  @Bindable
  protected ChangeStatusViewModel.ChangeStatusInfoCollection mCollection;

  /**
   * The views arrive already found in the inflated tree, in the same order as the fields they are
   * stored in.
   */
  protected FragmentChangestatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView currentStatusText, TextView currentStatusTitle, WidgetDateBinding endDateLayout,
      LinearLayout endLayout, WidgetTimeBinding endTimeLayout, ConstraintLayout memoLayout,
      EditText memoStatus, TextView memoTitle, WidgetDateBinding startDateLayout,
      LinearLayout startLayout, WidgetTimeBinding startTimeLayout, ConstraintLayout toStatusText,
      TextView toStatusTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentStatusText = currentStatusText;
    this.currentStatusTitle = currentStatusTitle;
    this.endDateLayout = endDateLayout;
    // Each included binding is registered right after it is stored, which links it to this binding
    // as its container; the plain views need no such step.
    setContainedBinding(this.endDateLayout);
    this.endLayout = endLayout;
    this.endTimeLayout = endTimeLayout;
    setContainedBinding(this.endTimeLayout);
    this.memoLayout = memoLayout;
    this.memoStatus = memoStatus;
    this.memoTitle = memoTitle;
    this.startDateLayout = startDateLayout;
    setContainedBinding(this.startDateLayout);
    this.startLayout = startLayout;
    this.startTimeLayout = startTimeLayout;
    setContainedBinding(this.startTimeLayout);
    this.toStatusText = toStatusText;
    this.toStatusTitle = toStatusTitle;
    this.toolbar = toolbar;
  }

  /**
   * Takes null, which clears the adapter value.
   */
  public abstract void setAvailableStatusesAdapter(@Nullable AvailableStatusAdapter adapter);

  @Nullable
  public AvailableStatusAdapter getAvailableStatusesAdapter() {
    return mAvailableStatusesAdapter;
  }

  public abstract void setCurrentStatus(@Nullable String currentStatus);

  @Nullable
  public String getCurrentStatus() {
    return mCurrentStatus;
  }

  public abstract void setChosenStatus(@Nullable StatusConfiguration chosenStatus);

  @Nullable
  public StatusConfiguration getChosenStatus() {
    return mChosenStatus;
  }

  public abstract void setCollection(
      @Nullable ChangeStatusViewModel.ChangeStatusInfoCollection collection);

  @Nullable
  public ChangeStatusViewModel.ChangeStatusInfoCollection getCollection() {
    return mCollection;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view.
   */
  @NonNull
  public static FragmentChangestatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads accept an explicit component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentChangestatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangestatusBinding>inflateInternal(inflater, R.layout.fragment_changestatus, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent supplies layout parameters.
   */
  @NonNull
  public static FragmentChangestatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangestatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangestatusBinding>inflateInternal(inflater, R.layout.fragment_changestatus, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_changestatus instead of inflating a new one; the
   * other overload casts the result to this type.
   */
  public static FragmentChangestatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangestatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangestatusBinding)bind(component, view, R.layout.fragment_changestatus);
  }
}
