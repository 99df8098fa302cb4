/*
 * Concrete binding for the add-work-log layout that only finds and holds views. It declares no
 * variables and observes no LiveData, so a bind pass only clears the dirty flag. The toolbar and
 * both text fields are found by id, and the two LinearLayouts through tags in the layout.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public class FragmentAddWorkLogBindingImpl extends FragmentAddWorkLogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views without binding expressions are found by id and put in slots 2 to 4 of the bindings
    // array.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.worklog_description, 3);
    sViewsWithIds.put(R.id.worklog_longdescription, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  // dirty flag
  private long mDirtyFlags = -1;

  public FragmentAddWorkLogBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the two LinearLayouts at 0 and 1, plus the three views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentAddWorkLogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, since no expression reads LiveData.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, because the only pending work is the initial pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set although nothing is stored, since this layout has no variables
    // to receive it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never requests a rebind, since no observable is ever registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a bind pass does, so hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
