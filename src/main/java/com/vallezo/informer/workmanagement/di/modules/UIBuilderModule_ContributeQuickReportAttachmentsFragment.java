/*
 * Adds QuickReportAttachmentsFragment to the class-keyed map of injector factories, so its fields
 * are filled by a subcomponent that includes InformerModule.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.quickreport.QuickReportAttachmentsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes QuickReportAttachmentsFragmentSubcomponent.Factory
 * available to the parent component, and the binding below needs it.
 */
@Module(subcomponents = UIBuilderModule_ContributeQuickReportAttachmentsFragment.QuickReportAttachmentsFragmentSubcomponent.class)
public abstract class UIBuilderModule_ContributeQuickReportAttachmentsFragment {

    private UIBuilderModule_ContributeQuickReportAttachmentsFragment() {
    }

    @Subcomponent(modules = InformerModule.class)
    public interface QuickReportAttachmentsFragmentSubcomponent extends AndroidInjector<QuickReportAttachmentsFragment> {
        /**
         * Dagger writes this factory. Its create method takes the fragment and returns an injector
         * for that one instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QuickReportAttachmentsFragment> {
        }
    }

    // Then we bind the above factory.
    @Binds
    @IntoMap
    @ClassKey(QuickReportAttachmentsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuickReportAttachmentsFragmentSubcomponent.Factory builder);

}
