/*
 * Supplies a ConfigManager by passing Resources from its provider to
 * ConfigurationModule.provideConfigManager, and rejects a null result.
 */
package com.vallezo.informer.workmanagement.di.modules;

import android.content.res.Resources;

import com.vallezo.informer.workmanagement.config.ConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ConfigurationModule_ProvideConfigManagerFactory implements Factory<ConfigManager> {
    private final Provider<Resources> resourcesProvider;

    public ConfigurationModule_ProvideConfigManagerFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ConfigManager get() {
        // Resolves Resources and asks the module anew on every call; this class caches no
        // ConfigManager itself.
        return provideConfigManager(resourcesProvider.get());
    }

    public static ConfigurationModule_ProvideConfigManagerFactory create(
            Provider<Resources> resourcesProvider) {
        return new ConfigurationModule_ProvideConfigManagerFactory(resourcesProvider);
    }

    public static ConfigManager provideConfigManager(Resources resources) {
        // A null return from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(ConfigurationModule.provideConfigManager(resources), "Cannot return null from a non-@Nullable @Provides method");
    }
}
