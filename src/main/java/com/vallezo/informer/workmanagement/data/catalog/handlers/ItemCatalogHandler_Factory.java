/*
 * Supplies ItemCatalogHandler objects, each wrapping an ItemDao. create stores the provider, get()
 * resolves it and builds the handler, and newInstance builds a handler from a DAO the caller
 * already holds.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers;

import com.vallezo.informer.workmanagement.room.catalog.dao.ItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemCatalogHandler_Factory implements Factory<ItemCatalogHandler> {
  private final Provider<ItemDao> itemDaoProvider;

  public ItemCatalogHandler_Factory(Provider<ItemDao> itemDaoProvider) {
    this.itemDaoProvider = itemDaoProvider;
  }

  /**
   * Returns a new handler on each call and asks the DAO provider again each time.
   */
  @Override
  public ItemCatalogHandler get() {
    return new ItemCatalogHandler(itemDaoProvider.get());
  }

  public static ItemCatalogHandler_Factory create(Provider<ItemDao> itemDaoProvider) {
    return new ItemCatalogHandler_Factory(itemDaoProvider);
  }

  public static ItemCatalogHandler newInstance(ItemDao itemDao) {
    return new ItemCatalogHandler(itemDao);
  }
}
