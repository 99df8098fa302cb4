/*
 * Supplies a Context by handing the Application from its provider to AndroidModule.provideContext,
 * and rejects a null result.
 */
package com.vallezo.informer.workmanagement.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AndroidModule_ProvideContextFactory implements Factory<Context> {
    private final AndroidModule module;

    private final Provider<Application> applicationProvider;

    public AndroidModule_ProvideContextFactory(AndroidModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        // Fetches the Application anew on each call; this class caches nothing, so repeat calls
        // ask the module again.
        return provideContext(module, applicationProvider.get());
    }

    public static AndroidModule_ProvideContextFactory create(AndroidModule module,
            Provider<Application> applicationProvider) {
        return new AndroidModule_ProvideContextFactory(module, applicationProvider);
    }

    public static Context provideContext(AndroidModule instance, Application application) {
        // A null result from the module throws NullPointerException with this message instead of
        // reaching the caller.
        return Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
