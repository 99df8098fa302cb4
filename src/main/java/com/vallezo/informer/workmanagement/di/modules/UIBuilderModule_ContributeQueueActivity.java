/*
 * Registers an injector factory for IWMQueueManagementActivity under its class, so the activity's
 * fields come from a subcomponent with InformerModule's bindings.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.IWMQueueManagementActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module in a component brings in the subcomponent, and with it the Factory that
 * the binding below maps.
 */
@Module(subcomponents = UIBuilderModule_ContributeQueueActivity.IWMQueueManagementActivitySubcomponent.class)
public abstract class UIBuilderModule_ContributeQueueActivity {

    private UIBuilderModule_ContributeQueueActivity() {
    }

    @Subcomponent(modules = InformerModule.class)
    public interface IWMQueueManagementActivitySubcomponent extends AndroidInjector<IWMQueueManagementActivity> {
        /**
         * create receives the activity and binds it into a fresh subcomponent, one per injected
         * activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IWMQueueManagementActivity> {}
    }

    // Then we bind the above factory.
    @Binds
    @IntoMap
    @ClassKey(IWMQueueManagementActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IWMQueueManagementActivitySubcomponent.Factory builder);
}
