/*
 * Holds the five text views of the item_material layout and the four values they show. Those
 * values are a MatUseTrans record plus three preformatted strings for the issued text, date and
 * quantity. Callers create the binding with inflate or bind, then call the abstract setters. A
 * subclass implements each setter to store its value and schedule a refresh of just the views tied
 * to it.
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

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.data.notification.model.MatUseTrans;

public abstract class ItemMaterialBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowMaterialDate;

  @NonNull
  public final TextView rowMaterialDescription;

  @NonNull
  public final TextView rowMaterialIssue;

  @NonNull
  public final TextView rowMaterialQuantity;

  @NonNull
  public final TextView rowMaterialTask;

  /**
   * Besides its text, this drives the boolean the subclass passes to bindInvisiblity for the issue
   * view, false when null or empty.
   */
  @Bindable
  protected String mIssuedText;

  /**
   * Shown as given, with no formatting applied.
   */
  @Bindable
  protected String mMaterialDate;

  /**
   * Supplies the description and task id text; null gives both views a null value in the next
   * pass.
   */
  @Bindable
  protected MatUseTrans mMaterial;

  /**
   * Inserted into the R.string.material_quantity format rather than shown directly.
   */
  @Bindable
  protected String mMaterialQuantity;

  protected ItemMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowMaterialDate, TextView rowMaterialDescription, TextView rowMaterialIssue,
      TextView rowMaterialQuantity, TextView rowMaterialTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowMaterialDate = rowMaterialDate;
    this.rowMaterialDescription = rowMaterialDescription;
    this.rowMaterialIssue = rowMaterialIssue;
    this.rowMaterialQuantity = rowMaterialQuantity;
    this.rowMaterialTask = rowMaterialTask;
  }

  /**
   * Each setter marks only its own value, so a new date does not reformat the quantity.
   */
  public abstract void setIssuedText(@Nullable String issuedText);

  @Nullable
  public String getIssuedText() {
    return mIssuedText;
  }

  public abstract void setMaterialDate(@Nullable String materialDate);

  @Nullable
  public String getMaterialDate() {
    return mMaterialDate;
  }

  public abstract void setMaterial(@Nullable MatUseTrans material);

  @Nullable
  public MatUseTrans getMaterial() {
    return mMaterial;
  }

  public abstract void setMaterialQuantity(@Nullable String materialQuantity);

  @Nullable
  public String getMaterialQuantity() {
    return mMaterialQuantity;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; false only uses root for layout parameters.
    return ViewDataBinding.<ItemMaterialBinding>inflateInternal(inflater, R.layout.item_material, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<ItemMaterialBinding>inflateInternal(inflater, R.layout.item_material, null, false, component);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.item_material and narrows it to this type.
    return (ItemMaterialBinding)bind(component, view, R.layout.item_material);
  }
}
