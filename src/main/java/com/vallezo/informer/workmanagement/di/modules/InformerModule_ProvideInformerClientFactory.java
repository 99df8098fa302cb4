/*
 * Supplies an InformerClient by passing a Context from its provider to
 * InformerModule.provideInformerClient, and rejects a null result.
 */
package com.vallezo.informer.workmanagement.di.modules;

import android.content.Context;

import com.vallezo.informer.service.InformerClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InformerModule_ProvideInformerClientFactory implements Factory<InformerClient> {
    private final Provider<Context> contextProvider;

    public InformerModule_ProvideInformerClientFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public InformerClient get() {
        // Resolves the Context and calls the module again on each call; nothing is cached here.
        return provideInformerClient(contextProvider.get());
    }

    public static InformerModule_ProvideInformerClientFactory create(
            Provider<Context> contextProvider) {
        return new InformerModule_ProvideInformerClientFactory(contextProvider);
    }

    public static InformerClient provideInformerClient(Context context) {
        // A null client from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(InformerModule.provideInformerClient(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
