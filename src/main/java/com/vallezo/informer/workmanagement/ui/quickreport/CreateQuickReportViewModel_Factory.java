/*
 * Builds CreateQuickReportViewModel objects from ten providers: string resources, location,
 * document, asset, work order, informer, config and failure-list repositories, plus two business
 * cases. The constructor and create only store the providers. Each get() reads every provider and
 * hands the values to newInstance, which calls the view model's eleven-argument constructor. The
 * eleventh argument exists because the informer provider is read twice, once for each
 * InformerRepository slot.
 */
package com.vallezo.informer.workmanagement.ui.quickreport;

import com.vallezo.informer.workmanagement.businesscase.AttachDocumentBusinessCase;
import com.vallezo.informer.workmanagement.businesscase.CreateQuickReportBusinessCase;
import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.DocumentRepository;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;
import com.vallezo.informer.workmanagement.data.catalog.AssetRepository;
import com.vallezo.informer.workmanagement.data.catalog.FailureListRepository;
import com.vallezo.informer.workmanagement.data.catalog.LocationRepository;
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateQuickReportViewModel_Factory implements Factory<CreateQuickReportViewModel> {
  private final Provider<StringResourceProvider> resourcesProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<DocumentRepository> docsRepoProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<WorkorderRepository> workorderRepositoryProvider;

  /**
   * This single provider backs two constructor parameters, informerRepository and
   * informerRepository2, so the Factory takes ten providers while the view model takes eleven
   * arguments.
   */
  private final Provider<InformerRepository> informerBindingAndUserRepositoryProvider;

  private final Provider<CreateQuickReportBusinessCase> businessCaseProvider;

  private final Provider<AttachDocumentBusinessCase> docsBusinessCaseProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FailureListRepository> failureListRepositoryProvider;

  /**
   * The providers are stored without being called, so no dependency is resolved until get() runs.
   * The parameter order here must match the order used by create.
   */
  public CreateQuickReportViewModel_Factory(Provider<StringResourceProvider> resourcesProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DocumentRepository> docsRepoProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<WorkorderRepository> workorderRepositoryProvider,
      Provider<InformerRepository> informerBindingAndUserRepositoryProvider,
      Provider<CreateQuickReportBusinessCase> businessCaseProvider,
      Provider<AttachDocumentBusinessCase> docsBusinessCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FailureListRepository> failureListRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.docsRepoProvider = docsRepoProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.workorderRepositoryProvider = workorderRepositoryProvider;
    this.informerBindingAndUserRepositoryProvider = informerBindingAndUserRepositoryProvider;
    this.businessCaseProvider = businessCaseProvider;
    this.docsBusinessCaseProvider = docsBusinessCaseProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.failureListRepositoryProvider = failureListRepositoryProvider;
  }

  /**
   * Each call constructs a new view model and caches nothing. The argument order must line up with
   * newInstance, with the informer provider at the sixth and ninth positions.
   */
  @Override
  public CreateQuickReportViewModel get() {
    // The informer provider's get() runs twice in this line. With an unscoped binding the two
    // InformerRepository arguments may be separate objects, while a scoped binding gives the same
    // instance in both.
    return newInstance(resourcesProvider.get(), locationRepositoryProvider.get(), docsRepoProvider.get(), assetRepositoryProvider.get(), workorderRepositoryProvider.get(), informerBindingAndUserRepositoryProvider.get(), businessCaseProvider.get(), docsBusinessCaseProvider.get(), informerBindingAndUserRepositoryProvider.get(), configRepositoryProvider.get(), failureListRepositoryProvider.get());
  }

  /**
   * This static entry point does the same thing as the constructor and takes the same ten
   * providers in the same order.
   */
  public static CreateQuickReportViewModel_Factory create(
      Provider<StringResourceProvider> resourcesProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DocumentRepository> docsRepoProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<WorkorderRepository> workorderRepositoryProvider,
      Provider<InformerRepository> informerBindingAndUserRepositoryProvider,
      Provider<CreateQuickReportBusinessCase> businessCaseProvider,
      Provider<AttachDocumentBusinessCase> docsBusinessCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FailureListRepository> failureListRepositoryProvider) {
    return new CreateQuickReportViewModel_Factory(resourcesProvider, locationRepositoryProvider, docsRepoProvider, assetRepositoryProvider, workorderRepositoryProvider, informerBindingAndUserRepositoryProvider, businessCaseProvider, docsBusinessCaseProvider, configRepositoryProvider, failureListRepositoryProvider);
  }

  /**
   * newInstance lets callers that hold ready values build the view model without providers.
   * Because two parameters share the InformerRepository type, swapping them here or in the
   * constructor would still compile, but the values would silently land in the wrong slots.
   */
  public static CreateQuickReportViewModel newInstance(StringResourceProvider resources,
      LocationRepository locationRepository, DocumentRepository docsRepo,
      AssetRepository assetRepository, WorkorderRepository workorderRepository,
      InformerRepository informerRepository, CreateQuickReportBusinessCase businessCase,
      AttachDocumentBusinessCase docsBusinessCase, InformerRepository informerRepository2,
      ConfigRepository configRepository, FailureListRepository failureListRepository) {
    // The arguments pass through in exactly the received order, so this order and the view model
    // constructor's parameter order must stay in step.
    return new CreateQuickReportViewModel(resources, locationRepository, docsRepo, assetRepository, workorderRepository, informerRepository, businessCase, docsBusinessCase, informerRepository2, configRepository, failureListRepository);
  }
}
