/*
 * Registers IWMLoginActivity, from the framework package, in the class-keyed map of injector
 * factories, so its fields come from a subcomponent with InformerModule's bindings.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.framework.IWMLoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UIBuilderModule_ContributeLoginActivity.IWMLoginActivitySubcomponent.class)
public abstract class UIBuilderModule_ContributeLoginActivity {

    private UIBuilderModule_ContributeLoginActivity() {
    }

    /**
     * Each injected IWMLoginActivity gets its own subcomponent, created by the factory below with
     * that activity bound in.
     */
    @Subcomponent(modules = InformerModule.class)
    public interface IWMLoginActivitySubcomponent extends AndroidInjector<IWMLoginActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IWMLoginActivity> {}
    }

    // Then we bind the above factory.
    @Binds
    @IntoMap
    @ClassKey(IWMLoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IWMLoginActivitySubcomponent.Factory builder);
}
