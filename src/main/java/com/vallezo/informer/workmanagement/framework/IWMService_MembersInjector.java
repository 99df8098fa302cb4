/*
 * Fills the handler-factory and config-manager fields of an existing IWMService from two stored
 * providers. injectMembers fetches one value from each provider and passes it to the matching
 * static setter. The setters write the fields directly, so they can also be called on their own
 * with values already in hand.
 */
package com.vallezo.informer.workmanagement.framework;

import com.vallezo.informer.workmanagement.config.ConfigManager;
import com.vallezo.informer.workmanagement.data.catalog.handlers.IWMHandlerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IWMService_MembersInjector implements MembersInjector<IWMService> {
  private final Provider<IWMHandlerFactory> handlerFactoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public IWMService_MembersInjector(Provider<IWMHandlerFactory> handlerFactoryProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.handlerFactoryProvider = handlerFactoryProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<IWMService> create(
      Provider<IWMHandlerFactory> handlerFactoryProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new IWMService_MembersInjector(handlerFactoryProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(IWMService instance) {
    // The handler factory is assigned before the config manager. Each provider is asked once per
    // call, so a provider that returns new objects on every get yields fresh values for each
    // injected service.
    injectHandlerFactory(instance, handlerFactoryProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectHandlerFactory(IWMService instance, IWMHandlerFactory handlerFactory) {
    instance.handlerFactory = handlerFactory;
  }

  public static void injectConfigManager(IWMService instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
