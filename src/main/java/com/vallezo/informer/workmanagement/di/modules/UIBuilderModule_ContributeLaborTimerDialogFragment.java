/*
 * Registers LaborTimerStartFragment in the class-keyed map of injector factories, so it can be
 * injected through a subcomponent that uses InformerModule.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.LaborTimerStartFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent listed here is what supplies LaborTimerStartFragmentSubcomponent.Factory to the
 * binding below.
 */
@Module(subcomponents = UIBuilderModule_ContributeLaborTimerDialogFragment.LaborTimerStartFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeLaborTimerDialogFragment {

    private UIBuilderModule_ContributeLaborTimerDialogFragment() {
    }

    @Subcomponent(modules = InformerModule.class)
    public interface LaborTimerStartFragmentSubcomponent extends AndroidInjector<LaborTimerStartFragment> {
        /**
         * create receives the fragment being injected and binds it into a new subcomponent, one
         * per call.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LaborTimerStartFragment> {
        }
    }

    // Then we bind the above factory.
    @Binds
    @IntoMap
    @ClassKey(LaborTimerStartFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LaborTimerStartFragmentSubcomponent.Factory builder);

}
