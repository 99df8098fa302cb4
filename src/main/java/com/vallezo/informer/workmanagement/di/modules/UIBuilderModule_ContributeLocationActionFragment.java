/*
 * Adds LocationActionFragment to the class-keyed map of injector factories, backed by a
 * subcomponent that draws on InformerModule.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.LocationActionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here exposes its Factory in any component that installs this module.
 * The binding below needs that factory.
 */
@Module(subcomponents = UIBuilderModule_ContributeLocationActionFragment.LocationActionFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeLocationActionFragment {

    private UIBuilderModule_ContributeLocationActionFragment() {
    }


    /**
     * Lookup is by the fragment's exact runtime class, so only LocationActionFragment itself, and
     * not its subclasses, resolves to this factory.
     */
    @Subcomponent(modules = InformerModule.class)
    public interface LocationActionFragmentSubcomponent extends AndroidInjector<LocationActionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LocationActionFragment> {
        }
    }

    // Then we bind the above factory.
    @Binds
    @IntoMap
    @ClassKey(LocationActionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationActionFragmentSubcomponent.Factory builder);
}
