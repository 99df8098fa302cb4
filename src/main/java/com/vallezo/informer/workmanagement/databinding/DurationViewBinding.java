package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding class for the duration_view layout, which DataBinderMapperImpl maps. The layout has no
 * variables and no views the code looks up.
 */
public abstract class DurationViewBinding extends ViewDataBinding {
  protected DurationViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
