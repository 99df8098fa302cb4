/*
 * Declares the binding for the item_attachment layout. It holds a card view, an image view, and
 * two bindable values, a DocObj and an image File, whose setters subclasses must supply. Every
 * inflate and bind overload ends in the library's inflateInternal or bind call with
 * R.layout.item_attachment. When the caller gives no component, DataBindingUtil's default
 * component is used.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.quickreport.DocObj;

import java.io.File;

public abstract class ItemAttachmentBinding extends ViewDataBinding {
  /**
   * card and img are final and assigned once by the constructor, from views the subclass passes
   * in.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView img;

  /**
   * Backing fields for the getters below. Subclasses write them in their setters.
   */
  @Bindable
  protected DocObj mDocObj;

  @Bindable
  protected File mImageFile;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding along with the root view.
   */
  protected ItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.img = img;
  }

  public abstract void setDocObj(@Nullable DocObj docObj);

  @Nullable
  public DocObj getDocObj() {
    return mDocObj;
  }

  public abstract void setImageFile(@Nullable File imageFile);

  @Nullable
  public File getImageFile() {
    return mImageFile;
  }

  /**
   * LayoutInflater semantics apply: attachToRoot decides whether the inflated view is added to
   * root, and root may be null.
   */
  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast assumes the view was inflated from
   * item_attachment.
   */
  public static ItemAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAttachmentBinding)bind(component, view, R.layout.item_attachment);
  }
}
