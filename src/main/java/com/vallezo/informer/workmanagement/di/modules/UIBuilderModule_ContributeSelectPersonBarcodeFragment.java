package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.barcode.SelectPersonBarcodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link SelectPersonBarcodeFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeSelectPersonBarcodeFragment.SelectPersonBarcodeFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeSelectPersonBarcodeFragment {
  private UIBuilderModule_ContributeSelectPersonBarcodeFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface SelectPersonBarcodeFragmentSubcomponent extends AndroidInjector<SelectPersonBarcodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectPersonBarcodeFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(SelectPersonBarcodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectPersonBarcodeFragmentSubcomponent.Factory factory);
}
