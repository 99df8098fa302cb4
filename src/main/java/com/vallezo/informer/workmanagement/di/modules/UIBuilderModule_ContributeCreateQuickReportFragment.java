/*
 * Adds an injector factory for CreateQuickReportFragment to the class-keyed map, so a dispatching
 * injector can find it by the fragment's class and fill its fields.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UIBuilderModule_ContributeCreateQuickReportFragment.CreateQuickReportFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeCreateQuickReportFragment {

    /**
     * The module holds only abstract bindings, so it never needs an instance and the constructor
     * stays private.
     */
    private UIBuilderModule_ContributeCreateQuickReportFragment() {
    }

    @Subcomponent(modules = InformerModule.class)
    public interface CreateQuickReportFragmentSubcomponent extends AndroidInjector<CreateQuickReportFragment> {
        /**
         * Dagger writes the implementation. Its create method takes the fragment and binds it into
         * the new subcomponent before injecting it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateQuickReportFragment> {
        }
    }

    // Then we bind the above factory.
    @Binds
    @IntoMap
    @ClassKey(CreateQuickReportFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateQuickReportFragmentSubcomponent.Factory builder);

}
