/*
 * Sets up member injection for ChangeStatusFragment: any component that installs this module gets
 * a factory for a subcomponent, and that factory is added to the map of injector factories under
 * ChangeStatusFragment.class.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.ChangeStatusFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UIBuilderModule_ContributeChangeStatusFragment.ChangeStatusFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeChangeStatusFragment {

    private UIBuilderModule_ContributeChangeStatusFragment() {
    }

    /**
     * Each call to the factory's create method builds a new subcomponent tied to the one fragment
     * passed in, with InformerModule's bindings available for its fields.
     */
    @Subcomponent(modules = InformerModule.class)
    public interface ChangeStatusFragmentSubcomponent extends AndroidInjector<ChangeStatusFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangeStatusFragment> {
        }
    }

    // Then we bind the above factory.
    @Binds
    @IntoMap
    @ClassKey(ChangeStatusFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeStatusFragmentSubcomponent.Factory builder);

}
