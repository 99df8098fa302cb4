/*
 * Supplies CreateWorkOrderCommandResponseHandler instances to Dagger, built from five repository
 * providers: work orders, material use transactions, labour transactions, work logs and work order
 * artifacts. The constructor and create only store the providers. Each get() resolves all five and
 * forwards them through newInstance to the handler constructor. newInstance is the same
 * construction step without providers, for callers that already hold the repositories.
 */
package com.vallezo.informer.workmanagement.command.handler;

import com.vallezo.informer.workmanagement.data.catalog.WoArtifactRepository;
import com.vallezo.informer.workmanagement.data.notification.LabTransRepository;
import com.vallezo.informer.workmanagement.data.notification.MatUseTransRepository;
import com.vallezo.informer.workmanagement.data.notification.WorkLogRepository;
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWorkOrderCommandResponseHandler_Factory implements Factory<CreateWorkOrderCommandResponseHandler> {
  /**
   * The five provider fields are final and set once in the constructor; none is resolved until
   * get() runs, so building the factory does not touch any repository.
   */
  private final Provider<WorkorderRepository> woRepoProvider;

  private final Provider<MatUseTransRepository> matUseTransRepoProvider;

  private final Provider<LabTransRepository> labTransRepositoryProvider;

  private final Provider<WorkLogRepository> workLogRepositoryProvider;

  private final Provider<WoArtifactRepository> woArtifactRepositoryProvider;

  public CreateWorkOrderCommandResponseHandler_Factory(Provider<WorkorderRepository> woRepoProvider,
      Provider<MatUseTransRepository> matUseTransRepoProvider,
      Provider<LabTransRepository> labTransRepositoryProvider,
      Provider<WorkLogRepository> workLogRepositoryProvider,
      Provider<WoArtifactRepository> woArtifactRepositoryProvider) {
    this.woRepoProvider = woRepoProvider;
    this.matUseTransRepoProvider = matUseTransRepoProvider;
    this.labTransRepositoryProvider = labTransRepositoryProvider;
    this.workLogRepositoryProvider = workLogRepositoryProvider;
    this.woArtifactRepositoryProvider = woArtifactRepositoryProvider;
  }

  @Override
  public CreateWorkOrderCommandResponseHandler get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order work
    // order, material use, labour, work log, artifact; if one throws, the later ones are not asked
    // and no handler is created. Each call yields a new handler.
    return newInstance(woRepoProvider.get(), matUseTransRepoProvider.get(), labTransRepositoryProvider.get(), workLogRepositoryProvider.get(), woArtifactRepositoryProvider.get());
  }

  public static CreateWorkOrderCommandResponseHandler_Factory create(
      Provider<WorkorderRepository> woRepoProvider,
      Provider<MatUseTransRepository> matUseTransRepoProvider,
      Provider<LabTransRepository> labTransRepositoryProvider,
      Provider<WorkLogRepository> workLogRepositoryProvider,
      Provider<WoArtifactRepository> woArtifactRepositoryProvider) {
    // Same as calling the constructor directly; the five providers must be passed in the
    // constructor's order, and as all share the Provider type, only their generic types guard
    // against a swap.
    return new CreateWorkOrderCommandResponseHandler_Factory(woRepoProvider, matUseTransRepoProvider, labTransRepositoryProvider, workLogRepositoryProvider, woArtifactRepositoryProvider);
  }

  public static CreateWorkOrderCommandResponseHandler newInstance(WorkorderRepository woRepo,
      MatUseTransRepository matUseTransRepo, LabTransRepository labTransRepo,
      WorkLogRepository workLogRepo, WoArtifactRepository woArtifactRepo) {
    // The argument order here must match the handler constructor's parameter order exactly.
    return new CreateWorkOrderCommandResponseHandler(woRepo, matUseTransRepo, labTransRepo, workLogRepo, woArtifactRepo);
  }
}
