/*
 * Supplies InventoryCatalogHandler objects, each built around an InventoryDao that is taken from a
 * provider when get() runs. newInstance takes an InventoryDao directly instead.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers;

import com.vallezo.informer.workmanagement.room.catalog.dao.InventoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryCatalogHandler_Factory implements Factory<InventoryCatalogHandler> {
  private final Provider<InventoryDao> inventoryDaoProvider;

  public InventoryCatalogHandler_Factory(Provider<InventoryDao> inventoryDaoProvider) {
    this.inventoryDaoProvider = inventoryDaoProvider;
  }

  /**
   * Asks the provider for an InventoryDao on every call and returns a new handler each time. A
   * null provider fails here, not at construction.
   */
  @Override
  public InventoryCatalogHandler get() {
    return new InventoryCatalogHandler(inventoryDaoProvider.get());
  }

  public static InventoryCatalogHandler_Factory create(
      Provider<InventoryDao> inventoryDaoProvider) {
    return new InventoryCatalogHandler_Factory(inventoryDaoProvider);
  }

  public static InventoryCatalogHandler newInstance(InventoryDao inventoryDao) {
    return new InventoryCatalogHandler(inventoryDao);
  }
}
