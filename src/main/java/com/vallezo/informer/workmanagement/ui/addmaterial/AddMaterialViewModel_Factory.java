/*
 * Builds AddMaterialViewModel objects for Dagger from nine providers kept in final fields. Those
 * supply the work-order, informer, storeroom, item, balance, asset, task and config repositories,
 * plus Android Resources. get() resolves each provider on every call and passes the values to the
 * constructor in one fixed order. create does the same as the constructor, and newInstance accepts
 * ready objects without any provider. The parameter order is shared by the constructor, create,
 * get and newInstance, so adding or moving a dependency must change all four together.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial;

import android.content.res.Resources;

import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.catalog.AssetRepository;
import com.vallezo.informer.workmanagement.data.catalog.BalanceRepository;
import com.vallezo.informer.workmanagement.data.catalog.ItemRepository;
import com.vallezo.informer.workmanagement.data.catalog.StoreroomRepository;
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository;
import com.vallezo.informer.workmanagement.ui.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMaterialViewModel_Factory implements Factory<AddMaterialViewModel> {
  private final Provider<WorkorderRepository> workorderRepositoryProvider;

  private final Provider<InformerRepository> informerProvider;

  /**
   * Android Resources, taken directly; the add-labor view model instead receives a
   * StringResourceProvider.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<StoreroomRepository> storeroomRepositoryProvider;

  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<BalanceRepository> balanceRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Stores the nine providers untouched; no dependency is built until get().
   */
  public AddMaterialViewModel_Factory(Provider<WorkorderRepository> workorderRepositoryProvider,
      Provider<InformerRepository> informerProvider, Provider<Resources> resourcesProvider,
      Provider<StoreroomRepository> storeroomRepositoryProvider,
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.workorderRepositoryProvider = workorderRepositoryProvider;
    this.informerProvider = informerProvider;
    this.resourcesProvider = resourcesProvider;
    this.storeroomRepositoryProvider = storeroomRepositoryProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.balanceRepositoryProvider = balanceRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public AddMaterialViewModel get() {
    // Arguments are evaluated left to right, so a failure in an early provider, such as the
    // work-order one, stops the later lookups and no view model is made.
    return new AddMaterialViewModel(workorderRepositoryProvider.get(), informerProvider.get(), resourcesProvider.get(), storeroomRepositoryProvider.get(), itemRepositoryProvider.get(), balanceRepositoryProvider.get(), assetRepositoryProvider.get(), taskRepositoryProvider.get(), configRepositoryProvider.get());
  }

  /**
   * Static mirror of the constructor, with an identical parameter list.
   */
  public static AddMaterialViewModel_Factory create(
      Provider<WorkorderRepository> workorderRepositoryProvider,
      Provider<InformerRepository> informerProvider, Provider<Resources> resourcesProvider,
      Provider<StoreroomRepository> storeroomRepositoryProvider,
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new AddMaterialViewModel_Factory(workorderRepositoryProvider, informerProvider, resourcesProvider, storeroomRepositoryProvider, itemRepositoryProvider, balanceRepositoryProvider, assetRepositoryProvider, taskRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Takes the nine dependencies directly and skips every provider; the argument order matches
   * get().
   */
  public static AddMaterialViewModel newInstance(WorkorderRepository workorderRepository,
      InformerRepository informer, Resources resources,
      StoreroomRepository storeroomRepository, ItemRepository itemRepository,
      BalanceRepository balanceRepository, AssetRepository assetRepository,
      TaskRepository taskRepository, ConfigRepository configRepository) {
    return new AddMaterialViewModel(workorderRepository, informer, resources, storeroomRepository, itemRepository, balanceRepository, assetRepository, taskRepository, configRepository);
  }
}
