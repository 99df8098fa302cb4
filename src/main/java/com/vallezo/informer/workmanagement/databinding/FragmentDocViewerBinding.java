/*
 * Declares the typed view holder for the fragment_doc_viewer layout. The constructor stores the
 * five view references, and the static inflate and bind methods create an instance or attach one
 * to an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated ones, which inflate or bind
 * that one layout resource.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public abstract class FragmentDocViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final Button next;

  @NonNull
  public final LinearLayout pdfNavigationLayout;

  @NonNull
  public final Button previous;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes to the base class as the number of observed slots; a subclass passes its
   * own count.
   */
  protected FragmentDocViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, Button next, LinearLayout pdfNavigationLayout, Button previous,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.next = next;
    this.pdfNavigationLayout = pdfNavigationLayout;
    this.previous = previous;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentDocViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new root is attached to the parent is left to attachToRoot; the parent may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocViewerBinding>inflateInternal(inflater, R.layout.fragment_doc_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocViewerBinding>inflateInternal(inflater, R.layout.fragment_doc_viewer, null, false, component);
  }

  public static FragmentDocViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_doc_viewer, since the bind uses that
    // layout id.
    return (FragmentDocViewerBinding)bind(component, view, R.layout.fragment_doc_viewer);
  }
}
