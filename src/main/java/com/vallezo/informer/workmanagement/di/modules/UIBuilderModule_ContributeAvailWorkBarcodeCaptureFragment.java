package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.barcode.AvailableWorkBarcodeCaptureFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link AvailableWorkBarcodeCaptureFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeAvailWorkBarcodeCaptureFragment.AvailableWorkBarcodeCaptureFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeAvailWorkBarcodeCaptureFragment {
  private UIBuilderModule_ContributeAvailWorkBarcodeCaptureFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface AvailableWorkBarcodeCaptureFragmentSubcomponent extends AndroidInjector<AvailableWorkBarcodeCaptureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AvailableWorkBarcodeCaptureFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(AvailableWorkBarcodeCaptureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvailableWorkBarcodeCaptureFragmentSubcomponent.Factory factory);
}
