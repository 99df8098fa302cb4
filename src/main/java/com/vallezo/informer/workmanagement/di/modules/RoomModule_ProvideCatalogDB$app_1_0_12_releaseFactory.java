/*
 * Supplies a CatalogDatabase by passing a Context from its provider to RoomModule's matching
 * provide method, and rejects a null result.
 */
package com.vallezo.informer.workmanagement.di.modules;

import android.content.Context;

import com.vallezo.informer.workmanagement.room.catalog.CatalogDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RoomModule_ProvideCatalogDB$app_1_0_12_releaseFactory implements Factory<CatalogDatabase> {
    private final Provider<Context> contextProvider;

    public RoomModule_ProvideCatalogDB$app_1_0_12_releaseFactory(
            Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CatalogDatabase get() {
        // Resolves the Context and asks the module again on every call; this class keeps no
        // database reference.
        return provideCatalogDB$app_1_0_12_release(contextProvider.get());
    }

    public static RoomModule_ProvideCatalogDB$app_1_0_12_releaseFactory create(
            Provider<Context> contextProvider) {
        return new RoomModule_ProvideCatalogDB$app_1_0_12_releaseFactory(contextProvider);
    }

    public static CatalogDatabase provideCatalogDB$app_1_0_12_release(Context context) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(RoomModule.provideCatalogDB$app_1_0_12_release(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
