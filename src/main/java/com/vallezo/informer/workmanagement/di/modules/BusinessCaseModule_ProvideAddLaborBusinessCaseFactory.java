/*
 * Builds an AddLaborBusinessCase from an InformerRepository and a StringResourceProvider by
 * passing both to the static BusinessCaseModule method. get() pulls one value from each provider
 * on every call and keeps nothing. The static create and provide methods let callers build the
 * factory or the object without going through get().
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.businesscase.AddLaborBusinessCase;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BusinessCaseModule_ProvideAddLaborBusinessCaseFactory implements Factory<AddLaborBusinessCase> {
    // Despite its name, this provider yields an InformerRepository, which is passed as the first
    // argument.
    private final Provider<InformerRepository> informerBindingProvider;

    private final Provider<StringResourceProvider> resourceProvider;

    public BusinessCaseModule_ProvideAddLaborBusinessCaseFactory(
            Provider<InformerRepository> informerBindingProvider,
            Provider<StringResourceProvider> resourceProvider) {
        this.informerBindingProvider = informerBindingProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public AddLaborBusinessCase get() {
        // Resolves the repository before the string provider, matching the order of the module
        // method's parameters.
        return provideAddLaborBusinessCase(informerBindingProvider.get(), resourceProvider.get());
    }

    public static BusinessCaseModule_ProvideAddLaborBusinessCaseFactory create(
            Provider<InformerRepository> informerBindingProvider,
            Provider<StringResourceProvider> resourceProvider) {
        return new BusinessCaseModule_ProvideAddLaborBusinessCaseFactory(informerBindingProvider, resourceProvider);
    }

    public static AddLaborBusinessCase provideAddLaborBusinessCase(InformerRepository informerBinding,
            StringResourceProvider resourceProvider) {
        // A null result from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(BusinessCaseModule.provideAddLaborBusinessCase(informerBinding, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
