package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.barcode.ChangeLocationBarcodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link ChangeLocationBarcodeFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeChangeLocationBarcodeFragment.ChangeLocationBarcodeFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeChangeLocationBarcodeFragment {
  private UIBuilderModule_ContributeChangeLocationBarcodeFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface ChangeLocationBarcodeFragmentSubcomponent extends AndroidInjector<ChangeLocationBarcodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeLocationBarcodeFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(ChangeLocationBarcodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeLocationBarcodeFragmentSubcomponent.Factory factory);
}
