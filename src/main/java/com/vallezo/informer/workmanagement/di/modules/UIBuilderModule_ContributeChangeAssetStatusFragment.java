package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.ChangeAssetStatusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link ChangeAssetStatusFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeChangeAssetStatusFragment.ChangeAssetStatusFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeChangeAssetStatusFragment {
  private UIBuilderModule_ContributeChangeAssetStatusFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface ChangeAssetStatusFragmentSubcomponent extends AndroidInjector<ChangeAssetStatusFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeAssetStatusFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(ChangeAssetStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeAssetStatusFragmentSubcomponent.Factory factory);
}
