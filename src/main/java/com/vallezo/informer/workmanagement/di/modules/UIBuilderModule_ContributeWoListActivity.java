package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link MainActivity}.
 */
@dagger.Module(subcomponents = UIBuilderModule_ContributeWoListActivity.MainActivitySubcomponent.class)
public abstract class UIBuilderModule_ContributeWoListActivity {
  private UIBuilderModule_ContributeWoListActivity() {}

  @Subcomponent(modules = InformerModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> { }
  }

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory factory);
}
