/*
 * Supplies PersonCatalogHandler objects, each holding a PersonDao. The DAO comes from a stored
 * provider at get() time, or from the caller through newInstance.
 */
package com.vallezo.informer.workmanagement.data.catalog.handlers;

import com.vallezo.informer.workmanagement.room.catalog.dao.PersonDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonCatalogHandler_Factory implements Factory<PersonCatalogHandler> {
  private final Provider<PersonDao> personDaoProvider;

  public PersonCatalogHandler_Factory(Provider<PersonDao> personDaoProvider) {
    this.personDaoProvider = personDaoProvider;
  }

  /**
   * Resolves the PersonDao provider on every call and wraps the result in a new handler. Any
   * exception from the provider passes straight to the caller.
   */
  @Override
  public PersonCatalogHandler get() {
    return new PersonCatalogHandler(personDaoProvider.get());
  }

  public static PersonCatalogHandler_Factory create(Provider<PersonDao> personDaoProvider) {
    return new PersonCatalogHandler_Factory(personDaoProvider);
  }

  public static PersonCatalogHandler newInstance(PersonDao personDao) {
    return new PersonCatalogHandler(personDao);
  }
}
