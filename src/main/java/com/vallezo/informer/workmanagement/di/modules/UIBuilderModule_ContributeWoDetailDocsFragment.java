package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.WoDetailDocsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link WoDetailDocsFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeWoDetailDocsFragment.WoDetailDocsFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeWoDetailDocsFragment {
  private UIBuilderModule_ContributeWoDetailDocsFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface WoDetailDocsFragmentSubcomponent extends AndroidInjector<WoDetailDocsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WoDetailDocsFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(WoDetailDocsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WoDetailDocsFragmentSubcomponent.Factory factory);
}
