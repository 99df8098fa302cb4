/*
 * Adds CreateServiceRequestFragment to the class-keyed map of injector factories, backed by a
 * subcomponent that draws on InformerModule.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.CreateServiceRequestFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what makes its Factory available in the parent component.
 * Without that listing, the binding below would have no factory to bind.
 */
@Module(subcomponents = UIBuilderModule_ContributeCreateServiceRequestFragment.CreateServiceRequestFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeCreateServiceRequestFragment {

    private UIBuilderModule_ContributeCreateServiceRequestFragment() {
    }

    @Subcomponent(modules = InformerModule.class)
    public interface CreateServiceRequestFragmentSubcomponent extends AndroidInjector<CreateServiceRequestFragment> {
        /**
         * The lookup uses the exact runtime class, so a subclass of this fragment would find no
         * entry here.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateServiceRequestFragment> {
        }
    }

    // Then we bind the above factory.
    @Binds
    @IntoMap
    @ClassKey(CreateServiceRequestFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateServiceRequestFragmentSubcomponent.Factory builder);
}
