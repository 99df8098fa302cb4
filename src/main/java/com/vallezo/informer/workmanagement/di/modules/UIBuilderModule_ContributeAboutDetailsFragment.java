/*
 * Registers AboutDetailFragment with dagger.android by declaring a subcomponent that installs
 * InformerModule and binding its factory under the fragment's class.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.AboutDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link AboutDetailFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeAboutDetailsFragment.AboutDetailFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeAboutDetailsFragment {
  private UIBuilderModule_ContributeAboutDetailsFragment() {}

  /**
   * Each injection request builds one of these subcomponents from the fragment instance and uses
   * it to fill the fragment's injected members.
   */
  @Subcomponent(modules = InformerModule.class)
  public interface AboutDetailFragmentSubcomponent extends AndroidInjector<AboutDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutDetailFragment> { }
  }

  /**
   * Map entry keyed by AboutDetailFragment.class; a duplicate key in the same component fails the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutDetailFragmentSubcomponent.Factory factory);
}
