package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.barcode.ScannerViewModelBarcodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link ScannerViewModelBarcodeFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeSelectAssetBarcodeFragment.ScannerViewModelBarcodeFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeSelectAssetBarcodeFragment {
  private UIBuilderModule_ContributeSelectAssetBarcodeFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface ScannerViewModelBarcodeFragmentSubcomponent extends AndroidInjector<ScannerViewModelBarcodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScannerViewModelBarcodeFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(ScannerViewModelBarcodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScannerViewModelBarcodeFragmentSubcomponent.Factory factory);
}
