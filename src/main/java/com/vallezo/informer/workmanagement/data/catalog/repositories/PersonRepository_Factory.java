package com.vallezo.informer.workmanagement.data.catalog.repositories;

import com.vallezo.informer.workmanagement.room.catalog.dao.PersonDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonRepository_Factory implements Factory<PersonRepository> {
  private final Provider<PersonDao> personDaoProvider;

  public PersonRepository_Factory(Provider<PersonDao> personDaoProvider) {
    this.personDaoProvider = personDaoProvider;
  }

  @Override
  public PersonRepository get() {
    return newInstance(personDaoProvider.get());
  }

  public static PersonRepository_Factory create(Provider<PersonDao> personDaoProvider) {
    return new PersonRepository_Factory(personDaoProvider);
  }

  public static PersonRepository newInstance(PersonDao personDao) {
    return new PersonRepository(personDao);
  }
}
