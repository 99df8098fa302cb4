/*
 * Abstract holder for the item_site row: it keeps the check mark and name views handed in by a
 * subclass, plus two bindable values whose setters the subclass implements. All static inflate
 * overloads end in inflateInternal with R.layout.item_site, while bind attaches to a view that is
 * already inflated. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public abstract class ItemSiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView nameSite;

  /**
   * Only the subclass setter writes this; getSiteValue reads it back unchanged.
   */
  @Bindable
  protected String mSiteValue;

  /**
   * This is boxed, so it may hold null; getSelected returns it as stored, without unboxing.
   */
  @Bindable
  protected Boolean mSelected;

  protected ItemSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkMark, TextView nameSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMark = checkMark;
    this.nameSite = nameSite;
  }

  public abstract void setSiteValue(@Nullable String siteValue);

  @Nullable
  public String getSiteValue() {
    return mSiteValue;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * attachToRoot chooses whether the new row is added to root or only takes its layout parameters
   * from it.
   */
  @NonNull
  public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSiteBinding>inflateInternal(inflater, R.layout.item_site, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSiteBinding>inflateInternal(inflater, R.layout.item_site, null, false, component);
  }

  public static ItemSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind returns for item_site to this type.
    return (ItemSiteBinding)bind(component, view, R.layout.item_site);
  }
}
