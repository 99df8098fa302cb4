package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.LaborErrorDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link LaborErrorDialog}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeTimerErrorDialog.LaborErrorDialogSubcomponent.class)
public abstract class UIBuilderModule_ContributeTimerErrorDialog {
  private UIBuilderModule_ContributeTimerErrorDialog() {}

  @Subcomponent(modules = InformerModule.class)
  public interface LaborErrorDialogSubcomponent extends AndroidInjector<LaborErrorDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LaborErrorDialog> { }
  }

  @Binds
  @IntoMap
  @ClassKey(LaborErrorDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LaborErrorDialogSubcomponent.Factory factory);
}
