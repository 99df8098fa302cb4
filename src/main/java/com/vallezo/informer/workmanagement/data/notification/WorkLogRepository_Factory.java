/*
 * Dagger factory that wraps an InformerRepository in a WorkLogRepository. create keeps the
 * provider for later get calls, and newInstance skips it.
 */
package com.vallezo.informer.workmanagement.data.notification;

import com.vallezo.informer.workmanagement.data.InformerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkLogRepository_Factory implements Factory<WorkLogRepository> {
  private final Provider<InformerRepository> informerBindingProvider;

  public WorkLogRepository_Factory(Provider<InformerRepository> informerBindingProvider) {
    this.informerBindingProvider = informerBindingProvider;
  }

  @Override
  public WorkLogRepository get() {
    return new WorkLogRepository(informerBindingProvider.get());
  }

  public static WorkLogRepository_Factory create(
      Provider<InformerRepository> informerBindingProvider) {
    return new WorkLogRepository_Factory(informerBindingProvider);
  }

  public static WorkLogRepository newInstance(InformerRepository informerBinding) {
    return new WorkLogRepository(informerBinding);
  }
}
