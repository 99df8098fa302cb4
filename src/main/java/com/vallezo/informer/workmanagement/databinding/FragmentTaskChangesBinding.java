package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding class for the fragment_task_changes layout, which DataBinderMapperImpl maps. The layout has no
 * variables and no views the code looks up.
 */
public abstract class FragmentTaskChangesBinding extends ViewDataBinding {
  protected FragmentTaskChangesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
