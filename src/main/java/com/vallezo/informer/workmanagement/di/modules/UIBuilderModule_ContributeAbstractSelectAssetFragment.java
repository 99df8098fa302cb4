/*
 * Declares a dagger.android subcomponent for AbstractSelectAssetFragment that installs
 * InformerModule, and binds its factory into the injector map under that class.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectAssetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link AbstractSelectAssetFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeAbstractSelectAssetFragment.AbstractSelectAssetFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeAbstractSelectAssetFragment {
  private UIBuilderModule_ContributeAbstractSelectAssetFragment() {}

  /**
   * The factory's create receives the fragment instance and binds it within this subcomponent,
   * where InformerModule's bindings can use it.
   */
  @Subcomponent(modules = InformerModule.class)
  public interface AbstractSelectAssetFragmentSubcomponent extends AndroidInjector<AbstractSelectAssetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AbstractSelectAssetFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(AbstractSelectAssetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AbstractSelectAssetFragmentSubcomponent.Factory factory);
}
