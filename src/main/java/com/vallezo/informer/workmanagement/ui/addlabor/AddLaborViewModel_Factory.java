/*
 * Builds AddLaborViewModel objects for Dagger from five providers held in final fields. get()
 * resolves every provider when it is called and passes the results to the view-model constructor
 * in a fixed order: informer repository, string resources, business case, task repository, config
 * repository. create wraps a set of providers into a new factory. newInstance bypasses providers
 * and takes ready dependencies.
 */
package com.vallezo.informer.workmanagement.ui.addlabor;

import com.vallezo.informer.workmanagement.businesscase.AddLaborBusinessCase;
import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;
import com.vallezo.informer.workmanagement.ui.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLaborViewModel_Factory implements Factory<AddLaborViewModel> {
  private final Provider<InformerRepository> informerProvider;

  private final Provider<StringResourceProvider> resourcesProvider;

  private final Provider<AddLaborBusinessCase> businessCaseProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Only stores the providers; none is called until get(), so building the factory does not build
   * any dependency.
   */
  public AddLaborViewModel_Factory(Provider<InformerRepository> informerProvider,
      Provider<StringResourceProvider> resourcesProvider,
      Provider<AddLaborBusinessCase> businessCaseProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.informerProvider = informerProvider;
    this.resourcesProvider = resourcesProvider;
    this.businessCaseProvider = businessCaseProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public AddLaborViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order; if one
    // throws, the later ones are never asked and no view model is returned.
    return new AddLaborViewModel(informerProvider.get(), resourcesProvider.get(), businessCaseProvider.get(), taskRepositoryProvider.get(), configRepositoryProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static AddLaborViewModel_Factory create(Provider<InformerRepository> informerProvider,
      Provider<StringResourceProvider> resourcesProvider,
      Provider<AddLaborBusinessCase> businessCaseProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new AddLaborViewModel_Factory(informerProvider, resourcesProvider, businessCaseProvider, taskRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Takes finished dependencies, so no provider is consulted; the parameter order matches get().
   */
  public static AddLaborViewModel newInstance(InformerRepository informer,
      StringResourceProvider resources, AddLaborBusinessCase businessCase,
      TaskRepository taskRepository, ConfigRepository configRepository) {
    return new AddLaborViewModel(informer, resources, businessCase, taskRepository, configRepository);
  }
}
