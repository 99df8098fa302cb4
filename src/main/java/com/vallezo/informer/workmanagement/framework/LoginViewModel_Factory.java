/*
 * Creates LoginViewModel objects from a preferences repository, an informer repository and a
 * string resource provider. The three providers are kept in fields. get() fetches one value from
 * each and passes them through newInstance to the LoginViewModel constructor. Nothing is stored
 * between calls, so each get() returns a new view model.
 */
package com.vallezo.informer.workmanagement.framework;

import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.SharedPreferencesRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<SharedPreferencesRepository> prefsRepoProvider;

  private final Provider<InformerRepository> informerRepoProvider;

  private final Provider<StringResourceProvider> stringResourceProvider;

  public LoginViewModel_Factory(Provider<SharedPreferencesRepository> prefsRepoProvider,
      Provider<InformerRepository> informerRepoProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    this.prefsRepoProvider = prefsRepoProvider;
    this.informerRepoProvider = informerRepoProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public LoginViewModel get() {
    // Argument order must match the constructor: preferences first, then the informer repository,
    // then string resources.
    return newInstance(prefsRepoProvider.get(), informerRepoProvider.get(), stringResourceProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<SharedPreferencesRepository> prefsRepoProvider,
      Provider<InformerRepository> informerRepoProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    return new LoginViewModel_Factory(prefsRepoProvider, informerRepoProvider, stringResourceProvider);
  }

  public static LoginViewModel newInstance(SharedPreferencesRepository prefsRepo,
      InformerRepository informerRepo, StringResourceProvider stringResourceProvider) {
    // Static, so a LoginViewModel can be built from ready values without creating a factory or any
    // providers.
    return new LoginViewModel(prefsRepo, informerRepo, stringResourceProvider);
  }
}
