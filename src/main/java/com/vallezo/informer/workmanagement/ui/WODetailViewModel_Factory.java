/*
 * Builds WODetailViewModel objects for Dagger from eleven providers, one for each constructor
 * argument. The constructor or the static create method stores the providers. Each get call then
 * takes one value from every provider and hands them, in constructor order, to newInstance, which
 * calls the WODetailViewModel constructor. Every get call returns a new view model; whether its
 * dependencies are shared with other objects depends on how each provider was built. newInstance
 * can also be called directly with ready objects, which skips the providers.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.businesscase.AttachDocumentBusinessCase;
import com.vallezo.informer.workmanagement.businesscase.WoDetailBusinessCase;
import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.config.PriorityRepository;
import com.vallezo.informer.workmanagement.data.DocumentRepository;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;
import com.vallezo.informer.workmanagement.data.catalog.SynonymDomainRepository;
import com.vallezo.informer.workmanagement.data.catalog.repositories.PersonRepository;
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WODetailViewModel_Factory implements Factory<WODetailViewModel> {
  /**
   * Each field holds the provider for one constructor argument; the fields are final and set once
   * in the constructor, so a factory always draws from the same eleven providers.
   */
  private final Provider<WorkorderRepository> workorderRepositoryProvider;

  private final Provider<DocumentRepository> docsRepoProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<SynonymDomainRepository> synonymDomainRepositoryProvider;

  private final Provider<WoDetailBusinessCase> businessCaseProvider;

  private final Provider<AttachDocumentBusinessCase> docsBusinessCaseProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<InformerRepository> informerProvider;

  private final Provider<PriorityRepository> priorityRepositoryProvider;

  private final Provider<StringResourceProvider> resourcesProvider;

  private final Provider<TimerRepository> timerRepositoryProvider;

  /**
   * No argument is checked for null; a null provider is stored as is and fails with a
   * NullPointerException only when get calls it.
   */
  public WODetailViewModel_Factory(
      Provider<WorkorderRepository> workorderRepositoryProvider,
      Provider<DocumentRepository> docsRepoProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<SynonymDomainRepository> synonymDomainRepositoryProvider,
      Provider<WoDetailBusinessCase> businessCaseProvider,
      Provider<AttachDocumentBusinessCase> docsBusinessCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<InformerRepository> informerProvider,
      Provider<PriorityRepository> priorityRepositoryProvider,
      Provider<StringResourceProvider> resourcesProvider,
      Provider<TimerRepository> timerRepositoryProvider) {
    this.workorderRepositoryProvider = workorderRepositoryProvider;
    this.docsRepoProvider = docsRepoProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.synonymDomainRepositoryProvider = synonymDomainRepositoryProvider;
    this.businessCaseProvider = businessCaseProvider;
    this.docsBusinessCaseProvider = docsBusinessCaseProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.informerProvider = informerProvider;
    this.priorityRepositoryProvider = priorityRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.timerRepositoryProvider = timerRepositoryProvider;
  }

  /**
   * Calls each provider's get exactly once per call, left to right in Java's argument evaluation
   * order, so a provider that creates objects yields fresh ones for each view model; an exception
   * from any provider ends the call before the constructor runs, and later providers are not
   * asked.
   */
  @Override
  public WODetailViewModel get() {
    return newInstance(workorderRepositoryProvider.get(), docsRepoProvider.get(), personRepositoryProvider.get(), synonymDomainRepositoryProvider.get(), businessCaseProvider.get(), docsBusinessCaseProvider.get(), configRepositoryProvider.get(), informerProvider.get(), priorityRepositoryProvider.get(), resourcesProvider.get(), timerRepositoryProvider.get());
  }

  /**
   * Does the same as the public constructor and returns a new factory on every call; nothing is
   * cached.
   */
  public static WODetailViewModel_Factory create(
      Provider<WorkorderRepository> workorderRepositoryProvider,
      Provider<DocumentRepository> docsRepoProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<SynonymDomainRepository> synonymDomainRepositoryProvider,
      Provider<WoDetailBusinessCase> businessCaseProvider,
      Provider<AttachDocumentBusinessCase> docsBusinessCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<InformerRepository> informerProvider,
      Provider<PriorityRepository> priorityRepositoryProvider,
      Provider<StringResourceProvider> resourcesProvider,
      Provider<TimerRepository> timerRepositoryProvider) {
    return new WODetailViewModel_Factory(workorderRepositoryProvider, docsRepoProvider, personRepositoryProvider, synonymDomainRepositoryProvider, businessCaseProvider, docsBusinessCaseProvider, configRepositoryProvider, informerProvider, priorityRepositoryProvider, resourcesProvider, timerRepositoryProvider);
  }

  /**
   * Passes its eleven values straight to the WODetailViewModel constructor without checks, so a
   * null argument reaches the constructor unchanged; get relies on this method, so a new
   * constructor parameter must be added here, in get, in create, in the constructor and as a
   * field.
   */
  public static WODetailViewModel newInstance(WorkorderRepository workorderRepository,
      DocumentRepository docsRepo, PersonRepository personRepository,
      SynonymDomainRepository synonymDomainRepository, WoDetailBusinessCase wdbc,
      AttachDocumentBusinessCase adbc, ConfigRepository configRepository,
      InformerRepository informer, PriorityRepository priorityRepository,
      StringResourceProvider resources, TimerRepository timerRepository) {
    return new WODetailViewModel(workorderRepository, docsRepo, personRepository, synonymDomainRepository, wdbc, adbc, configRepository, informer, priorityRepository, resources, timerRepository);
  }
}
