/*
 * Builds TimerRepository objects from a PrefsProvider provider and an InformerRepository provider.
 * get() obtains the prefs value first and the informer repository second, then newInstance calls
 * the constructor with them. The factory caches nothing, so each call returns a new
 * TimerRepository.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.PrefsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerRepository_Factory implements Factory<TimerRepository> {
  /**
   * Despite its name, this field holds a Provider of PrefsProvider, not a PrefsProvider itself;
   * get() unwraps it.
   */
  private final Provider<PrefsProvider> prefsProvider;

  private final Provider<InformerRepository> informerRepositoryProvider;

  public TimerRepository_Factory(Provider<PrefsProvider> prefsProvider,
      Provider<InformerRepository> informerRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.informerRepositoryProvider = informerRepositoryProvider;
  }

  @Override
  public TimerRepository get() {
    return newInstance(prefsProvider.get(), informerRepositoryProvider.get());
  }

  public static TimerRepository_Factory create(Provider<PrefsProvider> prefsProvider,
      Provider<InformerRepository> informerRepositoryProvider) {
    return new TimerRepository_Factory(prefsProvider, informerRepositoryProvider);
  }

  public static TimerRepository newInstance(PrefsProvider prefs,
      InformerRepository informerRepository) {
    return new TimerRepository(prefs, informerRepository);
  }
}
