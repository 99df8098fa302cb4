/*
 * Adds an injector factory for DrawingFragment under its class, so the fragment's fields are
 * filled from a subcomponent that has InformerModule's bindings.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.DrawingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UIBuilderModule_ContributeDrawingFragment.DrawingFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeDrawingFragment {

    /**
     * Never instantiated; the abstract binding is all that is read.
     */
    private UIBuilderModule_ContributeDrawingFragment() {
    }

    @Subcomponent(modules = InformerModule.class)
    public interface DrawingFragmentSubcomponent extends AndroidInjector<DrawingFragment> {
        /**
         * The factory receives the DrawingFragment instance itself, and the subcomponent it
         * returns injects only that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DrawingFragment> {
        }
    }

    // Then we bind the above factory.
    @Binds
    @IntoMap
    @ClassKey(DrawingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DrawingFragmentSubcomponent.Factory builder);

}
