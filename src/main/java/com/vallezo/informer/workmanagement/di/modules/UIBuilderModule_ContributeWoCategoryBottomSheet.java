package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.WoCategoryBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link WoCategoryBottomSheet}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeWoCategoryBottomSheet.WoCategoryBottomSheetSubcomponent.class)
public abstract class UIBuilderModule_ContributeWoCategoryBottomSheet {
  private UIBuilderModule_ContributeWoCategoryBottomSheet() {}

  @Subcomponent(modules = InformerModule.class)
  public interface WoCategoryBottomSheetSubcomponent extends AndroidInjector<WoCategoryBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WoCategoryBottomSheet> { }
  }

  @Binds
  @IntoMap
  @ClassKey(WoCategoryBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WoCategoryBottomSheetSubcomponent.Factory factory);
}
