/*
 * Declares a dagger.android subcomponent for AbstractSelectLocationFragment that installs
 * InformerModule, and binds its factory into the injector map under that class.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.createwo.AbstractSelectLocationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link AbstractSelectLocationFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeAbstractSelectLocationFragment.AbstractSelectLocationFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeAbstractSelectLocationFragment {
  private UIBuilderModule_ContributeAbstractSelectLocationFragment() {}

  /**
   * A new subcomponent is created per injection, so objects that InformerModule provides without a
   * scope are not shared between fragment instances.
   */
  @Subcomponent(modules = InformerModule.class)
  public interface AbstractSelectLocationFragmentSubcomponent extends AndroidInjector<AbstractSelectLocationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AbstractSelectLocationFragment> { }
  }

  /**
   * Keyed by AbstractSelectLocationFragment.class; a second binding with this key in the same
   * component would fail the Dagger build as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(AbstractSelectLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AbstractSelectLocationFragmentSubcomponent.Factory factory);
}
