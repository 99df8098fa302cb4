package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.srequest.CreateSrSelectPriorityFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link CreateSrSelectPriorityFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeSRSelectPriorityFragment.CreateSrSelectPriorityFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeSRSelectPriorityFragment {
  private UIBuilderModule_ContributeSRSelectPriorityFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface CreateSrSelectPriorityFragmentSubcomponent extends AndroidInjector<CreateSrSelectPriorityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateSrSelectPriorityFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(CreateSrSelectPriorityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateSrSelectPriorityFragmentSubcomponent.Factory factory);
}
