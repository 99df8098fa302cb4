/*
 * Creates a TaskRepository from an InformerRepository provider; get() reads the provider and
 * passes the value to newInstance, which calls the constructor, so each get() returns a new
 * repository.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.data.InformerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRepository_Factory implements Factory<TaskRepository> {
  private final Provider<InformerRepository> informerProvider;

  public TaskRepository_Factory(Provider<InformerRepository> informerProvider) {
    this.informerProvider = informerProvider;
  }

  @Override
  public TaskRepository get() {
    return newInstance(informerProvider.get());
  }

  public static TaskRepository_Factory create(Provider<InformerRepository> informerProvider) {
    return new TaskRepository_Factory(informerProvider);
  }

  /**
   * Builds the repository directly from an existing InformerRepository.
   */
  public static TaskRepository newInstance(InformerRepository informer) {
    return new TaskRepository(informer);
  }
}
