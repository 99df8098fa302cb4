/*
 * Supplies an InformerDaggerApplication with the DispatchingAndroidInjector it keeps in a field.
 * injectMembers pulls one injector from the stored provider and forwards it to the static setter,
 * which assigns the field without any checks, so a null from the provider is stored as is.
 */
package com.vallezo.informer.workmanagement.framework;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InformerDaggerApplication_MembersInjector implements MembersInjector<InformerDaggerApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public InformerDaggerApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<InformerDaggerApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new InformerDaggerApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(InformerDaggerApplication instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(InformerDaggerApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Overwrites any earlier value, so calling injectMembers twice leaves the injector from the
    // second call.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
