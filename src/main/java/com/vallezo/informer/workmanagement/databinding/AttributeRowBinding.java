/*
 * Holds typed references to six views of the attribute_row layout and seven bindable values that
 * drive them: four strings, a click listener, a drawable and a RowMode. The setters are abstract.
 * AttributeRowBindingImpl stores each value and schedules a rebind, while the getters here only
 * return the last stored value. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.ui.RowMode;

public abstract class AttributeRowBinding extends ViewDataBinding {
  /**
   * Row container whose visibility the Impl drives from whether mode equals RowMode.BIG.
   */
  @NonNull
  public final ConstraintLayout attributeRowContainer;

  @NonNull
  public final TextView rowDescription;

  @NonNull
  public final ImageView rowImg;

  @NonNull
  public final TextView rowLabel;

  /**
   * Second label view; the Impl writes the same label string into both rowLabel and rowLabelSm.
   */
  @NonNull
  public final TextView rowLabelSm;

  @NonNull
  public final TextView rowValue;

  @Bindable
  protected String mValue;

  @Bindable
  protected String mLabel;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mHint;

  @Bindable
  protected View.OnClickListener mClickButton;

  @Bindable
  protected Drawable mImage;

  /**
   * A null mode, or any mode other than SMALL and BIG, leaves both mode flags false in the Impl.
   */
  @Bindable
  protected RowMode mMode;

  protected AttributeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout attributeRowContainer, TextView rowDescription, ImageView rowImg,
      TextView rowLabel, TextView rowLabelSm, TextView rowValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeRowContainer = attributeRowContainer;
    this.rowDescription = rowDescription;
    this.rowImg = rowImg;
    this.rowLabel = rowLabel;
    this.rowLabelSm = rowLabelSm;
    this.rowValue = rowValue;
  }

  /**
   * Implementations must store the value and mark it dirty; the views change only when the pending
   * rebind runs, not during this call.
   */
  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setClickButton(@Nullable View.OnClickListener clickButton);

  @Nullable
  public View.OnClickListener getClickButton() {
    return mClickButton;
  }

  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  public abstract void setMode(@Nullable RowMode mode);

  @Nullable
  public RowMode getMode() {
    return mMode;
  }

  /**
   * Delegates to the four-argument overload with the default component, so both paths inflate the
   * same attribute_row layout.
   */
  @NonNull
  public static AttributeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttributeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttributeRowBinding>inflateInternal(inflater, R.layout.attribute_row, root, attachToRoot, component);
  }

  @NonNull
  public static AttributeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttributeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<AttributeRowBinding>inflateInternal(inflater, R.layout.attribute_row, null, false, component);
  }

  public static AttributeRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttributeRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the view by the attribute_row layout id.
    return (AttributeRowBinding)bind(component, view, R.layout.attribute_row);
  }
}
