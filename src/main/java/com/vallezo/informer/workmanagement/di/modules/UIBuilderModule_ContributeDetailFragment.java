/*
 * Makes DetailFragment injectable through the class-keyed factory map, using a subcomponent built
 * on InformerModule.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.addmaterial.DetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A map key may be bound only once per component, so no other module installed alongside this one
 * may also bind DetailFragment.class.
 */
@Module(subcomponents = UIBuilderModule_ContributeDetailFragment.DetailFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeDetailFragment {

    /**
     * Never instantiated; only the abstract binding is used.
     */
    private UIBuilderModule_ContributeDetailFragment() {
    }

    @Subcomponent(modules = InformerModule.class)
    public interface DetailFragmentSubcomponent extends AndroidInjector<DetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DetailFragment> {
        }
    }

    // Then we bind the above factory.
    @Binds
    @IntoMap
    @ClassKey(DetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailFragmentSubcomponent.Factory builder);
}
