/*
 * Adds LaborTimerFragment to the class-keyed map of injector factories, so its fields are filled
 * by a subcomponent that has InformerModule's bindings.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.LaborTimerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The parent component gains this subcomponent's Factory by installing the module, and the binding
 * below depends on that.
 */
@Module(subcomponents = UIBuilderModule_ContributeLaborTimerFragment.LaborTimerFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeLaborTimerFragment {

    private UIBuilderModule_ContributeLaborTimerFragment() {
    }

    @Subcomponent(modules = InformerModule.class)
    public interface LaborTimerFragmentSubcomponent extends AndroidInjector<LaborTimerFragment> {
        /**
         * Each create call makes a separate subcomponent for the LaborTimerFragment instance
         * passed in.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LaborTimerFragment> {
        }
    }

    // Then we bind the above factory.
    @Binds
    @IntoMap
    @ClassKey(LaborTimerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LaborTimerFragmentSubcomponent.Factory builder);
}
