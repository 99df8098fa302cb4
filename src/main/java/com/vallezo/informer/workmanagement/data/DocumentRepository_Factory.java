/*
 * Supplies DocumentRepository instances to Dagger from four providers: InformerRepository,
 * SharedPreferencesRepository, AttachDocumentBusinessCase and ConfigRepository. Providers are
 * stored at construction and resolved only in get(), which passes the four results to newInstance
 * in constructor order. Two of these types have factories of their own that take a Context, so
 * resolving this repository may in turn build those objects, depending on how the providers are
 * bound.
 */
package com.vallezo.informer.workmanagement.data;

import com.vallezo.informer.workmanagement.businesscase.AttachDocumentBusinessCase;
import com.vallezo.informer.workmanagement.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentRepository_Factory implements Factory<DocumentRepository> {
  /**
   * All four provider fields are final and left unresolved until get().
   */
  private final Provider<InformerRepository> informerProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<AttachDocumentBusinessCase> docsBusinessCaseProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public DocumentRepository_Factory(Provider<InformerRepository> informerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AttachDocumentBusinessCase> docsBusinessCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.informerProvider = informerProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.docsBusinessCaseProvider = docsBusinessCaseProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public DocumentRepository get() {
    // Arguments resolve left to right, informer first and config last; an exception from any
    // provider stops the call with no repository built. A new DocumentRepository is returned per
    // call.
    return newInstance(informerProvider.get(), sharedPreferencesRepositoryProvider.get(), docsBusinessCaseProvider.get(), configRepositoryProvider.get());
  }

  public static DocumentRepository_Factory create(Provider<InformerRepository> informerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AttachDocumentBusinessCase> docsBusinessCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new DocumentRepository_Factory(informerProvider, sharedPreferencesRepositoryProvider, docsBusinessCaseProvider, configRepositoryProvider);
  }

  /**
   * The parameter names differ from the provider fields but follow the same order; any change to
   * the constructor's parameter order must be matched here.
   */
  public static DocumentRepository newInstance(InformerRepository informerRepo,
      SharedPreferencesRepository sharedPreferencesRepo, AttachDocumentBusinessCase adbc,
      ConfigRepository configRepo) {
    return new DocumentRepository(informerRepo, sharedPreferencesRepo, adbc, configRepo);
  }
}
