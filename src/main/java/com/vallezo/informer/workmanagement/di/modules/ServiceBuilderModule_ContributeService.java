/*
 * Lets IWMService be injected through dagger.android by declaring a subcomponent for it and
 * binding that subcomponent's factory into the injector-factory map under IWMService's class.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.framework.IWMService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link IWMService}.
 */
@dagger.Module(subcomponents = ServiceBuilderModule_ContributeService.IWMServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeService {

  private ServiceBuilderModule_ContributeService() {
  }

  /**
   * Declares no modules, so it can use only the bindings visible from its parent component.
   */
  @Subcomponent()
  public interface IWMServiceSubcomponent extends AndroidInjector<IWMService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IWMService> { }
  }

  @Binds
  @IntoMap
  @ClassKey(IWMService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IWMServiceSubcomponent.Factory factory);
}
