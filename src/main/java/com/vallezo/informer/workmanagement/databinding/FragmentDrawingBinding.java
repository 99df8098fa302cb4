/*
 * Declares the view handle for the drawing screen layout. Six views are exposed as public final
 * fields: a DrawingView named redline, a toolbar, a progress container with its note and spinner,
 * and the root layout. A single observable input, a boxed saving flag, goes through an abstract
 * setter that FragmentDrawingBindingImpl implements. The static factories create the handle from
 * fragment_drawing, either by inflating it or by wrapping an existing view.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.redline.DrawingView;

public abstract class FragmentDrawingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar indeterminateProgressbar;

  @NonNull
  public final ConstraintLayout laborDetailsLayout;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView progressNote;

  @NonNull
  public final DrawingView redline;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null is allowed here, and the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mSaving;

  /**
   * Stores the views resolved from the layout; each one is final and set only here.
   */
  protected FragmentDrawingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar indeterminateProgressbar, ConstraintLayout laborDetailsLayout,
      LinearLayout progressContainer, TextView progressNote, DrawingView redline, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indeterminateProgressbar = indeterminateProgressbar;
    this.laborDetailsLayout = laborDetailsLayout;
    this.progressContainer = progressContainer;
    this.progressNote = progressNote;
    this.redline = redline;
    this.toolbar = toolbar;
  }

  public abstract void setSaving(@Nullable Boolean saving);

  @Nullable
  public Boolean getSaving() {
    return mSaving;
  }

  @NonNull
  public static FragmentDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses an explicit binding component instead of the default; the three-argument overload
   * delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrawingBinding>inflateInternal(inflater, R.layout.fragment_drawing, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToParent false, so the caller adds the root
    // itself.
    return ViewDataBinding.<FragmentDrawingBinding>inflateInternal(inflater, R.layout.fragment_drawing, null, false, component);
  }

  /**
   * Binds to a view that already holds fragment_drawing rather than inflating a new one.
   */
  public static FragmentDrawingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDrawingBinding)bind(component, view, R.layout.fragment_drawing);
  }
}
