/*
 * Produces AvailableWorkBusinessCase objects with no constructor arguments; create always returns
 * the single static factory, and each get or newInstance call builds a new object.
 */
package com.vallezo.informer.workmanagement.businesscase;

import dagger.internal.Factory;

public final class AvailableWorkBusinessCase_Factory implements Factory<AvailableWorkBusinessCase> {
  private static final AvailableWorkBusinessCase_Factory INSTANCE = new AvailableWorkBusinessCase_Factory();

  @Override
  public AvailableWorkBusinessCase get() {
    return new AvailableWorkBusinessCase();
  }

  public static AvailableWorkBusinessCase_Factory create() {
    return INSTANCE;
  }

  public static AvailableWorkBusinessCase newInstance() {
    return new AvailableWorkBusinessCase();
  }
}
