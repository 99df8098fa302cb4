package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.barcode.WoListBarcodeCaptureFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link WoListBarcodeCaptureFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeBarcodeCaptureFragment.WoListBarcodeCaptureFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeBarcodeCaptureFragment {
  private UIBuilderModule_ContributeBarcodeCaptureFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface WoListBarcodeCaptureFragmentSubcomponent extends AndroidInjector<WoListBarcodeCaptureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WoListBarcodeCaptureFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(WoListBarcodeCaptureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WoListBarcodeCaptureFragmentSubcomponent.Factory factory);
}
