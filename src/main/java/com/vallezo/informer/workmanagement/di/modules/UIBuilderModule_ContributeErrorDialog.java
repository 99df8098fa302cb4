/*
 * Lets CreateWoFragment.ErrorDisplayDialog be injected by binding a subcomponent factory under
 * that nested class in the injector factory map.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.createwo.CreateWoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UIBuilderModule_ContributeErrorDialog.ErrorDisplayDialogSubcomponent.class)
public abstract class UIBuilderModule_ContributeErrorDialog {

    private UIBuilderModule_ContributeErrorDialog() {
    }

    /**
     * The key is the nested dialog class, not CreateWoFragment. Injecting CreateWoFragment itself
     * therefore needs a separate entry keyed by that class.
     */
    @Subcomponent(modules = InformerModule.class)
    public interface ErrorDisplayDialogSubcomponent
            extends AndroidInjector<CreateWoFragment.ErrorDisplayDialog> {
        /**
         * create binds the given dialog into the subcomponent before its fields are filled.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateWoFragment.ErrorDisplayDialog> {
        }
    }

    // Then we bind the above factory.
    @Binds
    @IntoMap
    @ClassKey(CreateWoFragment.ErrorDisplayDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ErrorDisplayDialogSubcomponent.Factory factory
    );

}
