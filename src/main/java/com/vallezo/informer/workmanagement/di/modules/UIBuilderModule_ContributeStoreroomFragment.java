package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.addmaterial.StoreroomFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link StoreroomFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeStoreroomFragment.StoreroomFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeStoreroomFragment {
  private UIBuilderModule_ContributeStoreroomFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface StoreroomFragmentSubcomponent extends AndroidInjector<StoreroomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreroomFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(StoreroomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreroomFragmentSubcomponent.Factory factory);
}
