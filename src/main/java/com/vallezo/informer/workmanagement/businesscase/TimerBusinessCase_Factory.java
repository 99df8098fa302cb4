/*
 * Builds TimerBusinessCase objects for Dagger from a single StringResourceProvider provider. get
 * resolves the provider each time and constructs a new object, create wraps a provider in a fresh
 * factory, and newInstance constructs directly from a value already in hand, bypassing the
 * provider.
 */
package com.vallezo.informer.workmanagement.businesscase;

import com.vallezo.informer.workmanagement.data.StringResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerBusinessCase_Factory implements Factory<TimerBusinessCase> {
  private final Provider<StringResourceProvider> stringProvider;

  public TimerBusinessCase_Factory(Provider<StringResourceProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public TimerBusinessCase get() {
    // Nothing is cached here, so two get calls give two separate objects.
    return new TimerBusinessCase(stringProvider.get());
  }

  public static TimerBusinessCase_Factory create(
      Provider<StringResourceProvider> stringProvider) {
    return new TimerBusinessCase_Factory(stringProvider);
  }

  public static TimerBusinessCase newInstance(StringResourceProvider stringProvider) {
    return new TimerBusinessCase(stringProvider);
  }
}
