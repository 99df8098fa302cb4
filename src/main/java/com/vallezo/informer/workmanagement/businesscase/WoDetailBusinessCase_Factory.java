/*
 * Supplies WoDetailBusinessCase objects built from a string resource provider and a
 * ConfigRepository, each obtained through a javax.inject provider. create stores both providers in
 * a new factory, get resolves them in that order and passes them to the constructor, and
 * newInstance takes ready values instead. No object is cached, so every get produces a new one.
 */
package com.vallezo.informer.workmanagement.businesscase;

import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WoDetailBusinessCase_Factory implements Factory<WoDetailBusinessCase> {
  private final Provider<StringResourceProvider> stringResourceProvider;

  private final Provider<ConfigRepository> configRepoProvider;

  public WoDetailBusinessCase_Factory(
      Provider<StringResourceProvider> stringResourceProvider,
      Provider<ConfigRepository> configRepoProvider) {
    this.stringResourceProvider = stringResourceProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public WoDetailBusinessCase get() {
    // Each call resolves both providers afresh, so sharing of the config repository between
    // objects is governed by that provider's scope rather than by this factory.
    return new WoDetailBusinessCase(stringResourceProvider.get(), configRepoProvider.get());
  }

  public static WoDetailBusinessCase_Factory create(
      Provider<StringResourceProvider> stringResourceProvider,
      Provider<ConfigRepository> configRepoProvider) {
    return new WoDetailBusinessCase_Factory(stringResourceProvider, configRepoProvider);
  }

  public static WoDetailBusinessCase newInstance(
      StringResourceProvider stringResourceProvider, ConfigRepository configRepo) {
    return new WoDetailBusinessCase(stringResourceProvider, configRepo);
  }
}
