package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.createwo.CreateWoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link CreateWoFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_CreateWoFragmentFragment.CreateWoFragmentSubcomponent.class)
public abstract class UIBuilderModule_CreateWoFragmentFragment {
  private UIBuilderModule_CreateWoFragmentFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface CreateWoFragmentSubcomponent extends AndroidInjector<CreateWoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateWoFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(CreateWoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateWoFragmentSubcomponent.Factory factory);
}
