/*
 * Exposes an InformerShimImpl as the InformerShim type by passing the implementation from its
 * provider through InformerModule.provideInformerShim.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.framework.InformerShim;
import com.vallezo.informer.workmanagement.framework.InformerShimImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InformerModule_ProvideInformerShimFactory implements Factory<InformerShim> {
    private final Provider<InformerShimImpl> shimImplProvider;

    public InformerModule_ProvideInformerShimFactory(Provider<InformerShimImpl> shimImplProvider) {
        this.shimImplProvider = shimImplProvider;
    }

    @Override
    public InformerShim get() {
        // Resolves a fresh implementation from the provider on each call; whether it is shared
        // depends on that provider.
        return provideInformerShim(shimImplProvider.get());
    }

    public static InformerModule_ProvideInformerShimFactory create(
            Provider<InformerShimImpl> shimImplProvider) {
        return new InformerModule_ProvideInformerShimFactory(shimImplProvider);
    }

    public static InformerShim provideInformerShim(InformerShimImpl shimImpl) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(InformerModule.provideInformerShim(shimImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
