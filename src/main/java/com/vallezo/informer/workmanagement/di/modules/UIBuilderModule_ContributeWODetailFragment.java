package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.WoDetailTabbedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link WoDetailTabbedFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeWODetailFragment.WoDetailTabbedFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeWODetailFragment {
  private UIBuilderModule_ContributeWODetailFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface WoDetailTabbedFragmentSubcomponent extends AndroidInjector<WoDetailTabbedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WoDetailTabbedFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(WoDetailTabbedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WoDetailTabbedFragmentSubcomponent.Factory factory);
}
