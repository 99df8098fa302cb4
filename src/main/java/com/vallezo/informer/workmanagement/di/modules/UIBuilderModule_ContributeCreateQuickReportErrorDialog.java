/*
 * Lets CreateQuickReportFragment.ErrorDisplayDialog have its members injected by adding a
 * subcomponent factory to the injector map under that nested class.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * UIBuilderModule_ContributeErrorDialog uses the same subcomponent name, and that causes no clash
 * because each is nested in its own module. The map keys also differ, since the two dialog classes
 * sit in different outer fragments.
 */
@Module(subcomponents = UIBuilderModule_ContributeCreateQuickReportErrorDialog.ErrorDisplayDialogSubcomponent.class)
public abstract class UIBuilderModule_ContributeCreateQuickReportErrorDialog {

    private UIBuilderModule_ContributeCreateQuickReportErrorDialog() {
    }

    @Subcomponent(modules = InformerModule.class)
    public interface ErrorDisplayDialogSubcomponent
            extends AndroidInjector<CreateQuickReportFragment.ErrorDisplayDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateQuickReportFragment.ErrorDisplayDialog> {
        }
    }

    // Then we bind the above factory.
    @Binds
    @IntoMap
    @ClassKey(CreateQuickReportFragment.ErrorDisplayDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ErrorDisplayDialogSubcomponent.Factory factory
    );

}
