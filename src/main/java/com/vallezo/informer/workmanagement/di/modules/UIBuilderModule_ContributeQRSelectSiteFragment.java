/*
 * Registers CreateQRSelectSiteFragment under its class in the map of injector factories, backed by
 * a subcomponent using InformerModule.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectSiteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent on the module is what lets the parent component hand out its Factory to
 * the binding below.
 */
@Module(subcomponents = UIBuilderModule_ContributeQRSelectSiteFragment.CreateQRSelectSiteFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeQRSelectSiteFragment {

    private UIBuilderModule_ContributeQRSelectSiteFragment() {
    }

    @Subcomponent(modules = InformerModule.class)
    public interface CreateQRSelectSiteFragmentSubcomponent extends AndroidInjector<CreateQRSelectSiteFragment> {
        /**
         * The inherited create method binds the given fragment into a new subcomponent, which then
         * fills that fragment's fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateQRSelectSiteFragment> {
        }
    }

    // Then we bind the above factory.
    @Binds
    @IntoMap
    @ClassKey(CreateQRSelectSiteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateQRSelectSiteFragmentSubcomponent.Factory builder);

}
