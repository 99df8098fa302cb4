package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.barcode.ChangeAssetBarcodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link ChangeAssetBarcodeFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeChangeAssetBarcodeFragment.ChangeAssetBarcodeFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeChangeAssetBarcodeFragment {
  private UIBuilderModule_ContributeChangeAssetBarcodeFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface ChangeAssetBarcodeFragmentSubcomponent extends AndroidInjector<ChangeAssetBarcodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeAssetBarcodeFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(ChangeAssetBarcodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeAssetBarcodeFragmentSubcomponent.Factory factory);
}
