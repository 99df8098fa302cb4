/*
 * Adds an injector factory for CreateQRSelectAssetFragment to the class-keyed map, so its fields
 * are filled from a subcomponent that includes InformerModule.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.srequest.CreateQRSelectAssetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent declared here provides CreateQRSelectAssetFragmentSubcomponent.Factory, which
 * the binding below places in the map.
 */
@Module(subcomponents = UIBuilderModule_ContributeQRSelectAssetFragment.CreateQRSelectAssetFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeQRSelectAssetFragment {

    private UIBuilderModule_ContributeQRSelectAssetFragment() {
    }

    @Subcomponent(modules = InformerModule.class)
    public interface CreateQRSelectAssetFragmentSubcomponent extends AndroidInjector<CreateQRSelectAssetFragment> {
        /**
         * create takes the fragment to inject. Dagger writes the implementation, and each call
         * yields a fresh subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateQRSelectAssetFragment> {
        }
    }

    // Then we bind the above factory.
    @Binds
    @IntoMap
    @ClassKey(CreateQRSelectAssetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateQRSelectAssetFragmentSubcomponent.Factory builder);

}
