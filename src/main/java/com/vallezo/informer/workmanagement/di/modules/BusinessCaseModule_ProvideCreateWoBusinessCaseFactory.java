/*
 * Builds a CreateWoBusinessCase from a ConfigRepository and a StringResourceProvider via the
 * static BusinessCaseModule method. Each get() pulls a value from both providers and asks the
 * module again, caching nothing. create wraps the two providers in a new factory, and
 * provideCreateWoBusinessCase accepts the values directly.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.businesscase.CreateWoBusinessCase;
import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BusinessCaseModule_ProvideCreateWoBusinessCaseFactory implements Factory<CreateWoBusinessCase> {
    private final Provider<ConfigRepository> configRepoProvider;

    private final Provider<StringResourceProvider> stringResourceProvider;

    public BusinessCaseModule_ProvideCreateWoBusinessCaseFactory(
            Provider<ConfigRepository> configRepoProvider,
            Provider<StringResourceProvider> stringResourceProvider) {
        this.configRepoProvider = configRepoProvider;
        this.stringResourceProvider = stringResourceProvider;
    }

    @Override
    public CreateWoBusinessCase get() {
        // Resolves both dependencies on every call, config repository first, matching the module's
        // parameter order.
        return provideCreateWoBusinessCase(configRepoProvider.get(), stringResourceProvider.get());
    }

    public static BusinessCaseModule_ProvideCreateWoBusinessCaseFactory create(
            Provider<ConfigRepository> configRepoProvider,
            Provider<StringResourceProvider> stringResourceProvider) {
        return new BusinessCaseModule_ProvideCreateWoBusinessCaseFactory(configRepoProvider, stringResourceProvider);
    }

    public static CreateWoBusinessCase provideCreateWoBusinessCase(ConfigRepository configRepo,
            StringResourceProvider stringResourceProvider) {
        // A null return from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(BusinessCaseModule.provideCreateWoBusinessCase(configRepo, stringResourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
