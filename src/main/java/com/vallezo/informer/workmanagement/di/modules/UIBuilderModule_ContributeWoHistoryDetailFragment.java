package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.WoHistoryDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link WoHistoryDetailFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeWoHistoryDetailFragment.WoHistoryDetailFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeWoHistoryDetailFragment {
  private UIBuilderModule_ContributeWoHistoryDetailFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface WoHistoryDetailFragmentSubcomponent extends AndroidInjector<WoHistoryDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WoHistoryDetailFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(WoHistoryDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WoHistoryDetailFragmentSubcomponent.Factory factory);
}
