/*
 * Builds InformerShimImpl objects from four repositories held as providers. get() draws one value
 * from each provider and passes them in a fixed order to newInstance, which calls the constructor.
 * create only wraps the four providers in a new factory. Nothing is cached here, so every get()
 * call builds a new InformerShimImpl from whatever the providers return.
 */
package com.vallezo.informer.workmanagement.framework;

import com.vallezo.informer.workmanagement.data.DocumentRepository;
import com.vallezo.informer.workmanagement.data.catalog.BalanceRepository;
import com.vallezo.informer.workmanagement.data.catalog.WoArtifactRepository;
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformerShimImpl_Factory implements Factory<InformerShimImpl> {
  private final Provider<WorkorderRepository> workorderRepositoryProvider;

  private final Provider<BalanceRepository> balanceRepositoryProvider;

  private final Provider<DocumentRepository> documentRepositoryProvider;

  /**
   * Supplies the WoArtifactRepository that becomes the fourth constructor argument.
   */
  private final Provider<WoArtifactRepository> woArtifactDaoProvider;

  public InformerShimImpl_Factory(Provider<WorkorderRepository> workorderRepositoryProvider,
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<WoArtifactRepository> woArtifactDaoProvider) {
    this.workorderRepositoryProvider = workorderRepositoryProvider;
    this.balanceRepositoryProvider = balanceRepositoryProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.woArtifactDaoProvider = woArtifactDaoProvider;
  }

  @Override
  public InformerShimImpl get() {
    // Providers are queried in argument order (workorder, balance, document, artifact), and each
    // is queried exactly once per call.
    return newInstance(workorderRepositoryProvider.get(), balanceRepositoryProvider.get(), documentRepositoryProvider.get(), woArtifactDaoProvider.get());
  }

  public static InformerShimImpl_Factory create(
      Provider<WorkorderRepository> workorderRepositoryProvider,
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<WoArtifactRepository> woArtifactDaoProvider) {
    // Equivalent to the public constructor and takes the same four providers in the same order.
    return new InformerShimImpl_Factory(workorderRepositoryProvider, balanceRepositoryProvider, documentRepositoryProvider, woArtifactDaoProvider);
  }

  public static InformerShimImpl newInstance(WorkorderRepository workorderRepository,
      BalanceRepository balanceRepository, DocumentRepository documentRepository,
      WoArtifactRepository woArtifactDao) {
    // Usable without any providers, for example when a caller already holds the four repositories.
    return new InformerShimImpl(workorderRepository, balanceRepository, documentRepository, woArtifactDao);
  }
}
