package com.vallezo.informer.workmanagement.data.catalog;

import com.vallezo.informer.workmanagement.room.catalog.dao.ItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemRepository_Factory implements Factory<ItemRepository> {
  private final Provider<ItemDao> itemDaoProvider;

  public ItemRepository_Factory(Provider<ItemDao> itemDaoProvider) {
    this.itemDaoProvider = itemDaoProvider;
  }

  @Override
  public ItemRepository get() {
    return newInstance(itemDaoProvider.get());
  }

  public static ItemRepository_Factory create(Provider<ItemDao> itemDaoProvider) {
    return new ItemRepository_Factory(itemDaoProvider);
  }

  public static ItemRepository newInstance(ItemDao itemDao) {
    return new ItemRepository(itemDao);
  }
}
