/*
 * Builds StoreroomItemViewModel objects for Dagger from four providers. Those supply an item
 * repository, the informer repository, Android Resources and an Android Context. get() resolves
 * all four on each call, in that order, and passes them to the constructor. create builds a
 * factory from providers, while newInstance takes the four values directly.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial;

import android.content.Context;
import android.content.res.Resources;

import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.catalog.ItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreroomItemViewModel_Factory implements Factory<StoreroomItemViewModel> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<InformerRepository> informerProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Context is held as its own provider next to Resources; the two are resolved separately, so
   * nothing here derives one from the other.
   */
  private final Provider<Context> androidContextProvider;

  /**
   * Stores the four providers without calling any of them.
   */
  public StoreroomItemViewModel_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<InformerRepository> informerProvider, Provider<Resources> resourcesProvider,
      Provider<Context> androidContextProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.informerProvider = informerProvider;
    this.resourcesProvider = resourcesProvider;
    this.androidContextProvider = androidContextProvider;
  }

  @Override
  public StoreroomItemViewModel get() {
    // Left-to-right evaluation means the item repository is requested first and the Context last;
    // an exception from any provider stops the remaining lookups.
    return new StoreroomItemViewModel(itemRepositoryProvider.get(), informerProvider.get(), resourcesProvider.get(), androidContextProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order.
   */
  public static StoreroomItemViewModel_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<InformerRepository> informerProvider, Provider<Resources> resourcesProvider,
      Provider<Context> androidContextProvider) {
    return new StoreroomItemViewModel_Factory(itemRepositoryProvider, informerProvider, resourcesProvider, androidContextProvider);
  }

  /**
   * Bypasses the providers; the caller supplies all four dependencies in the order get() uses.
   */
  public static StoreroomItemViewModel newInstance(ItemRepository itemRepository,
      InformerRepository informer, Resources resources, Context androidContext) {
    return new StoreroomItemViewModel(itemRepository, informer, resources, androidContext);
  }
}
