/*
 * Adds an injector factory for CreateQRSelectLocationFragment, the class actually bound here, to
 * the class-keyed map, backed by a subcomponent that draws on InformerModule.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectLocationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent listed here supplies CreateQRSelectLocationFragmentSubcomponent.Factory to the
 * binding below.
 */
@Module(subcomponents = UIBuilderModule_ContributeQRelectLocationFragment.CreateQRSelectLocationFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeQRelectLocationFragment {

    private UIBuilderModule_ContributeQRelectLocationFragment() {
    }

    @Subcomponent(modules = InformerModule.class)
    public interface CreateQRSelectLocationFragmentSubcomponent extends AndroidInjector<CreateQRSelectLocationFragment> {
        /**
         * Each create call builds a separate subcomponent for the one fragment passed to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateQRSelectLocationFragment> {
        }
    }

    // Then we bind the above factory.
    @Binds
    @IntoMap
    @ClassKey(CreateQRSelectLocationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateQRSelectLocationFragmentSubcomponent.Factory builder);
}
