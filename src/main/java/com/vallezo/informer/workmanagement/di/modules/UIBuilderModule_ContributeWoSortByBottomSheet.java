package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.WoSortByBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link WoSortByBottomSheet}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeWoSortByBottomSheet.WoSortByBottomSheetSubcomponent.class)
public abstract class UIBuilderModule_ContributeWoSortByBottomSheet {
  private UIBuilderModule_ContributeWoSortByBottomSheet() {}

  @Subcomponent(modules = InformerModule.class)
  public interface WoSortByBottomSheetSubcomponent extends AndroidInjector<WoSortByBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WoSortByBottomSheet> { }
  }

  @Binds
  @IntoMap
  @ClassKey(WoSortByBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WoSortByBottomSheetSubcomponent.Factory factory);
}
