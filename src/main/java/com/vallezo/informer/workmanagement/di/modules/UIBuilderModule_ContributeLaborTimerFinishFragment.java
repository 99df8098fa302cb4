/*
 * Registers an injector factory for LaborTimerFinishFragment under its class, so the fragment's
 * fields come from a subcomponent that includes InformerModule.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.LaborTimerFinishFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent on the module lets the parent component build it whenever this
 * fragment is injected.
 */
@Module(subcomponents = UIBuilderModule_ContributeLaborTimerFinishFragment.LaborTimerFinishFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeLaborTimerFinishFragment {

    private UIBuilderModule_ContributeLaborTimerFinishFragment() {
    }

    @Subcomponent(modules = InformerModule.class)
    public interface LaborTimerFinishFragmentSubcomponent extends AndroidInjector<LaborTimerFinishFragment> {
        /**
         * Only the create method inherited from AndroidInjector.Factory is needed, so the
         * interface adds nothing of its own.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LaborTimerFinishFragment> {
        }
    }

    // Then we bind the above factory.
    @Binds
    @IntoMap
    @ClassKey(LaborTimerFinishFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LaborTimerFinishFragmentSubcomponent.Factory builder);

}
