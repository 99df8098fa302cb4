package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomItemFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link StoreroomItemFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeStoreroomItemFragment.StoreroomItemFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeStoreroomItemFragment {
  private UIBuilderModule_ContributeStoreroomItemFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface StoreroomItemFragmentSubcomponent extends AndroidInjector<StoreroomItemFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreroomItemFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(StoreroomItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreroomItemFragmentSubcomponent.Factory factory);
}
