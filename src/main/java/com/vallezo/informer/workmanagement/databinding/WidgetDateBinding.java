/*
 * Declares the typed binding for the widget_date layout: two TextView references, dateTitle and
 * value, and two bindable variables, a Joda DateTime and a title String. The setters are abstract
 * and are implemented by WidgetDateBindingImpl, which turns them into view updates; the getters
 * return the last stored value. The static inflate and bind methods create or attach a binding for
 * R.layout.widget_date.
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

import org.joda.time.DateTime;

public abstract class WidgetDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView value;

  @Bindable
  protected DateTime mDatetime;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * WidgetDateBindingImpl passes 0.
   */
  protected WidgetDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTitle, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTitle = dateTitle;
    this.value = value;
  }

  public abstract void setDatetime(@Nullable DateTime datetime);

  @Nullable
  public DateTime getDatetime() {
    return mDatetime;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static WidgetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetDateBinding>inflateInternal(inflater, R.layout.widget_date, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the same as passing null and false.
   */
  @NonNull
  public static WidgetDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetDateBinding>inflateInternal(inflater, R.layout.widget_date, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one; the view must be the root of a
   * widget_date layout.
   */
  public static WidgetDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetDateBinding)bind(component, view, R.layout.widget_date);
  }
}
