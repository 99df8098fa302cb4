/*
 * Supplies a LaunchActivity with its InformerRepository: injectMembers takes one value from the
 * stored provider, and the static injectInformer assigns it to the activity's informer field.
 */
package com.vallezo.informer.workmanagement.ui;

import com.vallezo.informer.workmanagement.data.InformerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<InformerRepository> informerProvider;

  public LaunchActivity_MembersInjector(Provider<InformerRepository> informerProvider) {
    this.informerProvider = informerProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<InformerRepository> informerProvider) {
    return new LaunchActivity_MembersInjector(informerProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    injectInformer(instance, informerProvider.get());
  }

  /**
   * Writes the field directly, so informer must be visible to this package; calling it again
   * replaces any earlier value.
   */
  public static void injectInformer(LaunchActivity instance, InformerRepository informer) {
    instance.informer = informer;
  }
}
