/*
 * Builds a ChangeLocAssetBusinessCase from one StringResourceProvider by way of the static
 * BusinessCaseModule.provideWoChangeLocAssetBusinessCase method. get() resolves the provider and
 * calls the module on every call, caching nothing. create wraps a provider in a new factory; the
 * static provide method takes an already resolved value.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.businesscase.ChangeLocAssetBusinessCase;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BusinessCaseModule_ProvideWoChangeLocAssetBusinessCaseFactory implements Factory<ChangeLocAssetBusinessCase> {
    private final Provider<StringResourceProvider> stringResourceProvider;

    public BusinessCaseModule_ProvideWoChangeLocAssetBusinessCaseFactory(
            Provider<StringResourceProvider> stringResourceProvider) {
        this.stringResourceProvider = stringResourceProvider;
    }

    @Override
    public ChangeLocAssetBusinessCase get() {
        // Note that the method called here keeps the Wo-prefixed name while the type it returns
        // does not.
        return provideWoChangeLocAssetBusinessCase(stringResourceProvider.get());
    }

    public static BusinessCaseModule_ProvideWoChangeLocAssetBusinessCaseFactory create(
            Provider<StringResourceProvider> stringResourceProvider) {
        return new BusinessCaseModule_ProvideWoChangeLocAssetBusinessCaseFactory(stringResourceProvider);
    }

    public static ChangeLocAssetBusinessCase provideWoChangeLocAssetBusinessCase(
            StringResourceProvider stringResourceProvider) {
        // A null from the module throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(BusinessCaseModule.provideWoChangeLocAssetBusinessCase(stringResourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
