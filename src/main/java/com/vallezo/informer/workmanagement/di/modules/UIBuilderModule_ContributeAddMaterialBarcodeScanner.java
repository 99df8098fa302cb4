package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.barcode.AddMaterialBarcodeScannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link AddMaterialBarcodeScannerFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeAddMaterialBarcodeScanner.AddMaterialBarcodeScannerFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeAddMaterialBarcodeScanner {
  private UIBuilderModule_ContributeAddMaterialBarcodeScanner() {}

  @Subcomponent(modules = InformerModule.class)
  public interface AddMaterialBarcodeScannerFragmentSubcomponent extends AndroidInjector<AddMaterialBarcodeScannerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddMaterialBarcodeScannerFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(AddMaterialBarcodeScannerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddMaterialBarcodeScannerFragmentSubcomponent.Factory factory);
}
