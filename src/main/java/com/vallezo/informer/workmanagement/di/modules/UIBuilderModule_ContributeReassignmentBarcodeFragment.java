package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.barcode.ReassignmentBarcodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link ReassignmentBarcodeFragment}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeReassignmentBarcodeFragment.ReassignmentBarcodeFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeReassignmentBarcodeFragment {
  private UIBuilderModule_ContributeReassignmentBarcodeFragment() {}

  @Subcomponent(modules = InformerModule.class)
  public interface ReassignmentBarcodeFragmentSubcomponent extends AndroidInjector<ReassignmentBarcodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReassignmentBarcodeFragment> { }
  }

  @Binds
  @IntoMap
  @ClassKey(ReassignmentBarcodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReassignmentBarcodeFragmentSubcomponent.Factory factory);
}
