/*
 * Supplies Android Resources by passing the Application from its provider to
 * AndroidModule.provideResources, and rejects a null result.
 */
package com.vallezo.informer.workmanagement.di.modules;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AndroidModule_ProvideResourcesFactory implements Factory<Resources> {
    private final AndroidModule module;

    private final Provider<Application> applicationProvider;

    public AndroidModule_ProvideResourcesFactory(AndroidModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Resources get() {
        // Calls the Application provider and the module on every get(); nothing is kept between
        // calls.
        return provideResources(module, applicationProvider.get());
    }

    public static AndroidModule_ProvideResourcesFactory create(AndroidModule module,
            Provider<Application> applicationProvider) {
        return new AndroidModule_ProvideResourcesFactory(module, applicationProvider);
    }

    public static Resources provideResources(AndroidModule instance, Application application) {
        // Throws NullPointerException with this message if the module returns null, so callers
        // never receive a null Resources.
        return Preconditions.checkNotNull(instance.provideResources(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
