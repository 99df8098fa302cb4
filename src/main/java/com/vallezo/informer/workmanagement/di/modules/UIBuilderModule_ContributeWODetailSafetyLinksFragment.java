package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.WoDetailSafetyLinkFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link WoDetailSafetyLinkFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeWODetailSafetyLinksFragment.WoDetailSafetyLinkFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeWODetailSafetyLinksFragment {
  private UIBuilderModule_ContributeWODetailSafetyLinksFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface WoDetailSafetyLinkFragmentSubcomponent extends AndroidInjector<WoDetailSafetyLinkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WoDetailSafetyLinkFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(WoDetailSafetyLinkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WoDetailSafetyLinkFragmentSubcomponent.Factory factory);
}
