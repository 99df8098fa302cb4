/*
 * Builds a TimerBusinessCase from a single StringResourceProvider, passed to the static
 * BusinessCaseModule method. get() resolves the provider and calls the module on every call.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.businesscase.TimerBusinessCase;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BusinessCaseModule_ProvideTimerBusinessCaseFactory implements Factory<TimerBusinessCase> {
    private final Provider<StringResourceProvider> resourceProvider;

    public BusinessCaseModule_ProvideTimerBusinessCaseFactory(
            Provider<StringResourceProvider> resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public TimerBusinessCase get() {
        // Holds no state beyond the provider, so each call may get a different business case if
        // the module creates one each time.
        return provideTimerBusinessCase(resourceProvider.get());
    }

    public static BusinessCaseModule_ProvideTimerBusinessCaseFactory create(
            Provider<StringResourceProvider> resourceProvider) {
        return new BusinessCaseModule_ProvideTimerBusinessCaseFactory(resourceProvider);
    }

    public static TimerBusinessCase provideTimerBusinessCase(
            StringResourceProvider resourceProvider) {
        // Rejects a null result from the module with a NullPointerException.
        return Preconditions.checkNotNull(BusinessCaseModule.provideTimerBusinessCase(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
