/*
 * Registers an injector factory for LaunchActivity, keyed by its class, backed by a subcomponent
 * that uses InformerModule.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.ui.LaunchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UIBuilderModule_ContributeLaunchActivity.LaunchActivitySubcomponent.class)
public abstract class UIBuilderModule_ContributeLaunchActivity {

    private UIBuilderModule_ContributeLaunchActivity() {
    }

    /**
     * Activities use the same per-instance subcomponent pattern as the fragments: one subcomponent
     * per injected activity.
     */
    @Subcomponent(modules = InformerModule.class)
    public interface LaunchActivitySubcomponent extends AndroidInjector<LaunchActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LaunchActivity> {}
    }

    /**
     * Binds maps the subcomponent factory to its AndroidInjector.Factory supertype without a
     * provider method. IntoMap, together with the key, files it under LaunchActivity.class.
     */
    @Binds
    @IntoMap
    @ClassKey(LaunchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LaunchActivitySubcomponent.Factory builder);
}
