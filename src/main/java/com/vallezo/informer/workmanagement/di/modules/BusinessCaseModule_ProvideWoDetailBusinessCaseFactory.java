/*
 * Builds a WoDetailBusinessCase from a StringResourceProvider and a ConfigRepository through the
 * static BusinessCaseModule method. Unlike the other business cases that take these two inputs,
 * here the string provider comes first and the config repository second. get() resolves both
 * providers on every call and keeps nothing.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.businesscase.WoDetailBusinessCase;
import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BusinessCaseModule_ProvideWoDetailBusinessCaseFactory implements Factory<WoDetailBusinessCase> {
    private final Provider<StringResourceProvider> stringResourceProvider;

    private final Provider<ConfigRepository> configRepoProvider;

    public BusinessCaseModule_ProvideWoDetailBusinessCaseFactory(
            Provider<StringResourceProvider> stringResourceProvider,
            Provider<ConfigRepository> configRepoProvider) {
        this.stringResourceProvider = stringResourceProvider;
        this.configRepoProvider = configRepoProvider;
    }

    @Override
    public WoDetailBusinessCase get() {
        // Keeps that order, string provider first and then config repository, so swapping the
        // constructor arguments would not compile against the module method.
        return provideWoDetailBusinessCase(stringResourceProvider.get(), configRepoProvider.get());
    }

    public static BusinessCaseModule_ProvideWoDetailBusinessCaseFactory create(
            Provider<StringResourceProvider> stringResourceProvider,
            Provider<ConfigRepository> configRepoProvider) {
        return new BusinessCaseModule_ProvideWoDetailBusinessCaseFactory(stringResourceProvider, configRepoProvider);
    }

    public static WoDetailBusinessCase provideWoDetailBusinessCase(
            StringResourceProvider stringResourceProvider, ConfigRepository configRepo) {
        // Throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(BusinessCaseModule.provideWoDetailBusinessCase(stringResourceProvider, configRepo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
