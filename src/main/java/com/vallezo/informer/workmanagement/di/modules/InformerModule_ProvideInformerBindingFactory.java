/*
 * Supplies an InformerRepository by passing a Context and a ConfigRepository to
 * InformerModule.provideInformerBinding. get() resolves both providers on every call and stores no
 * result. create builds the factory from the providers; the static provide method accepts ready
 * values.
 */
package com.vallezo.informer.workmanagement.di.modules;

import android.content.Context;

import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.InformerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InformerModule_ProvideInformerBindingFactory implements Factory<InformerRepository> {
    private final Provider<Context> contextProvider;

    // Named for a config manager, but the provider's type is ConfigRepository, which is what the
    // module method receives.
    private final Provider<ConfigRepository> configManagerProvider;

    public InformerModule_ProvideInformerBindingFactory(Provider<Context> contextProvider,
            Provider<ConfigRepository> configManagerProvider) {
        this.contextProvider = contextProvider;
        this.configManagerProvider = configManagerProvider;
    }

    @Override
    public InformerRepository get() {
        // Context is resolved before the config repository, matching the module's parameter order.
        return provideInformerBinding(contextProvider.get(), configManagerProvider.get());
    }

    public static InformerModule_ProvideInformerBindingFactory create(
            Provider<Context> contextProvider, Provider<ConfigRepository> configManagerProvider) {
        return new InformerModule_ProvideInformerBindingFactory(contextProvider, configManagerProvider);
    }

    public static InformerRepository provideInformerBinding(Context context,
            ConfigRepository configManager) {
        // Throws NullPointerException with this message instead of returning a null repository.
        return Preconditions.checkNotNull(InformerModule.provideInformerBinding(context, configManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
