/*
 * Base binding for the row_document layout. It exposes six views as final public fields and keeps
 * two bindable values: the document (a WODetailViewModel.DocLinkWithFile) and a mime-type string.
 * A subclass must implement setDocument and setMimeType to store these values and refresh the
 * views. The static inflate methods build a binding from R.layout.row_document, and the bind
 * methods attach one to an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms that take one.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.WODetailViewModel;

public abstract class RowDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cannotDlIcon;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView docIcon;

  @NonNull
  public final ImageView docImage;

  @NonNull
  public final LinearLayout docText;

  @NonNull
  public final TextView rowDocsDescription;

  /**
   * Stored by the subclass's setDocument; it is null until that is called.
   */
  @Bindable
  protected WODetailViewModel.DocLinkWithFile mDocument;

  /**
   * Stored by the subclass's setMimeType. This value is set separately from the document.
   */
  @Bindable
  protected String mMimeType;

  /**
   * The subclass supplies the six views in the order of these parameters.
   */
  protected RowDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cannotDlIcon, CardView card, ImageView docIcon, ImageView docImage,
      LinearLayout docText, TextView rowDocsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cannotDlIcon = cannotDlIcon;
    this.card = card;
    this.docIcon = docIcon;
    this.docImage = docImage;
    this.docText = docText;
    this.rowDocsDescription = rowDocsDescription;
  }

  /**
   * Each implementation decides which views react to a new document.
   */
  public abstract void setDocument(@Nullable WODetailViewModel.DocLinkWithFile document);

  @Nullable
  public WODetailViewModel.DocLinkWithFile getDocument() {
    return mDocument;
  }

  /**
   * Set independently of the document, so the two setters can be called in either order.
   */
  public abstract void setMimeType(@Nullable String mimeType);

  @Nullable
  public String getMimeType() {
    return mMimeType;
  }

  @NonNull
  public static RowDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDocumentBinding>inflateInternal(inflater, R.layout.row_document, root, attachToRoot, component);
  }

  @NonNull
  public static RowDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDocumentBinding>inflateInternal(inflater, R.layout.row_document, null, false, component);
  }

  /**
   * view must be the root of an inflated row_document layout, because the result is cast to this
   * type.
   */
  public static RowDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDocumentBinding)bind(component, view, R.layout.row_document);
  }
}
