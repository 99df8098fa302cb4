/*
 * Abstract binding for the item_person layout. It holds that layout's two TextViews and one
 * bindable Person. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_person. The overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent() and hand it to the deprecated overloads that take one.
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
import com.vallezo.informer.workmanagement.data.catalog.model.Person;

public abstract class ItemPersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView displayname;

  @NonNull
  public final TextView identifier;

  @Bindable
  protected Person mPerson;

  /**
   * The subclass looks up both views and passes them in, so they stay non-null final references
   * for the binding's whole life. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView displayname, TextView identifier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayname = displayname;
    this.identifier = identifier;
  }

  public abstract void setPerson(@Nullable Person person);

  @Nullable
  public Person getPerson() {
    return mPerson;
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation. Pass false when the parent will add the view
    // itself.
    return ViewDataBinding.<ItemPersonBinding>inflateInternal(inflater, R.layout.item_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached (null root, attachToRoot false), so the caller
    // must add getRoot() to a container.
    return ViewDataBinding.<ItemPersonBinding>inflateInternal(inflater, R.layout.item_person, null, false, component);
  }

  public static ItemPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from item_person; the result is cast to this type.
    return (ItemPersonBinding)bind(component, view, R.layout.item_person);
  }
}
