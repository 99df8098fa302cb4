/*
 * Adds an injector for FailureReportFragment, the class actually bound here, to the class-keyed
 * map of factories.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.failurereport.FailureReportFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module in a component brings in the subcomponent, so the parent can supply
 * FailureReportFragmentSubcomponent.Factory to the binding below.
 */
@Module(subcomponents = UIBuilderModule_ContributeFailureListFragment.FailureReportFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeFailureListFragment {

    private UIBuilderModule_ContributeFailureListFragment() {
    }

    @Subcomponent(modules = InformerModule.class)
    public interface FailureReportFragmentSubcomponent extends AndroidInjector<FailureReportFragment> {
        /**
         * Its create method takes the fragment to inject, and Dagger writes the implementation.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FailureReportFragment> {
        }
    }

    // Then we bind the above factory.
    @Binds
    @IntoMap
    @ClassKey(FailureReportFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FailureReportFragmentSubcomponent.Factory builder);

}
