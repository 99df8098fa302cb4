/*
 * Builds a CreateQuickReportBusinessCase from a ConfigRepository and a StringResourceProvider by
 * passing both to the static BusinessCaseModule method. get() resolves both providers on every
 * call and keeps no result, so each call yields whatever the module returns for those inputs.
 * create builds the factory from the two providers; provideCreateQuickReportBusinessCase can be
 * called directly with ready-made values.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.businesscase.CreateQuickReportBusinessCase;
import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BusinessCaseModule_ProvideCreateQuickReportBusinessCaseFactory implements Factory<CreateQuickReportBusinessCase> {
    private final Provider<ConfigRepository> configRepoProvider;

    private final Provider<StringResourceProvider> stringResourceProvider;

    public BusinessCaseModule_ProvideCreateQuickReportBusinessCaseFactory(
            Provider<ConfigRepository> configRepoProvider,
            Provider<StringResourceProvider> stringResourceProvider) {
        this.configRepoProvider = configRepoProvider;
        this.stringResourceProvider = stringResourceProvider;
    }

    @Override
    public CreateQuickReportBusinessCase get() {
        // Pulls the config repository first and then the string provider, in the order the module
        // method expects them.
        return provideCreateQuickReportBusinessCase(configRepoProvider.get(), stringResourceProvider.get());
    }

    public static BusinessCaseModule_ProvideCreateQuickReportBusinessCaseFactory create(
            Provider<ConfigRepository> configRepoProvider,
            Provider<StringResourceProvider> stringResourceProvider) {
        return new BusinessCaseModule_ProvideCreateQuickReportBusinessCaseFactory(configRepoProvider, stringResourceProvider);
    }

    public static CreateQuickReportBusinessCase provideCreateQuickReportBusinessCase(
            ConfigRepository configRepo, StringResourceProvider stringResourceProvider) {
        // Throws NullPointerException with this message instead of returning null from the module.
        return Preconditions.checkNotNull(BusinessCaseModule.provideCreateQuickReportBusinessCase(configRepo, stringResourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
