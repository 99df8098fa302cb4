/*
 * Registers AboutCatalogFragment with dagger.android: a subcomponent that includes InformerModule
 * is declared, and its factory goes into the injector map under the fragment's class.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.AboutCatalogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link AboutCatalogFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeAboutCatalogsFragment.AboutCatalogFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeAboutCatalogsFragment {
  private UIBuilderModule_ContributeAboutCatalogsFragment() {}

  /**
   * InformerModule is installed per fragment injection here, not in the parent, so its bindings
   * live only as long as this subcomponent.
   */
  @Subcomponent(modules = InformerModule.class)
  public interface AboutCatalogFragmentSubcomponent extends AndroidInjector<AboutCatalogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutCatalogFragment> { }
  }

  /**
   * The class key must match the class the dispatching injector looks up for the fragment
   * instance.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutCatalogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutCatalogFragmentSubcomponent.Factory factory);
}
