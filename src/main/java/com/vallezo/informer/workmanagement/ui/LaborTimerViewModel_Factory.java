/*
 * Builds LaborTimerViewModel instances from six dependency providers. The constructor or the
 * static create stores the providers; each get() call pulls one value from every provider and
 * passes them, in a fixed order, to newInstance, which calls the view model's constructor. Nothing
 * is cached here, so every get() yields a new view model.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.businesscase.TimerBusinessCase;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.StringResourceProvider;
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaborTimerViewModel_Factory implements Factory<LaborTimerViewModel> {
  /**
   * Each provider field is set once by the constructor and read only inside get(); TimerRepository
   * and TaskRepository live in this same package, which is why they need no import.
   */
  private final Provider<TimerRepository> timerRepoProvider;

  private final Provider<StringResourceProvider> resourcesProvider;

  private final Provider<InformerRepository> informerRepositoryProvider;

  private final Provider<TimerBusinessCase> timerBusinessCaseProvider;

  private final Provider<WorkorderRepository> workorderRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public LaborTimerViewModel_Factory(Provider<TimerRepository> timerRepoProvider,
      Provider<StringResourceProvider> resourcesProvider,
      Provider<InformerRepository> informerRepositoryProvider,
      Provider<TimerBusinessCase> timerBusinessCaseProvider,
      Provider<WorkorderRepository> workorderRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.timerRepoProvider = timerRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.informerRepositoryProvider = informerRepositoryProvider;
    this.timerBusinessCaseProvider = timerBusinessCaseProvider;
    this.workorderRepositoryProvider = workorderRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public LaborTimerViewModel get() {
    // Providers are queried in argument order, timer repository first and task repository last; if
    // any get() throws, the exception propagates and no view model is built.
    return newInstance(timerRepoProvider.get(), resourcesProvider.get(),
        informerRepositoryProvider.get(), timerBusinessCaseProvider.get(),
        workorderRepositoryProvider.get(), taskRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static LaborTimerViewModel_Factory create(
      Provider<TimerRepository> timerRepoProvider,
      Provider<StringResourceProvider> resourcesProvider,
      Provider<InformerRepository> informerRepositoryProvider,
      Provider<TimerBusinessCase> timerBusinessCaseProvider,
      Provider<WorkorderRepository> workorderRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new LaborTimerViewModel_Factory(timerRepoProvider, resourcesProvider, informerRepositoryProvider, timerBusinessCaseProvider, workorderRepositoryProvider, taskRepositoryProvider);
  }

  /**
   * Passes the six values unchanged, in the view model's constructor order, so a caller that
   * already holds the dependencies can build the view model without any providers.
   */
  public static LaborTimerViewModel newInstance(TimerRepository timerRepo,
      StringResourceProvider resources, InformerRepository informerRepository,
      TimerBusinessCase timerBusinessCase, WorkorderRepository workorderRepository,
      TaskRepository taskRepository) {
    return new LaborTimerViewModel(timerRepo, resources, informerRepository, timerBusinessCase, workorderRepository, taskRepository);
  }
}
