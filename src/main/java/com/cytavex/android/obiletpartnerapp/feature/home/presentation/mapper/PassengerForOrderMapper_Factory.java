/*
 * Provides PassengerForOrderMapper objects for injection. The mapper has no collaborators, so one
 * shared factory serves every create() call.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

public final class PassengerForOrderMapper_Factory implements Factory<PassengerForOrderMapper> {
  @Override
  public PassengerForOrderMapper get() {
    // The shared factory does not share its output: each call returns a fresh mapper.
    return newInstance();
  }

  public static PassengerForOrderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassengerForOrderMapper newInstance() {
    return new PassengerForOrderMapper();
  }

  private static final class InstanceHolder {
    private static final PassengerForOrderMapper_Factory INSTANCE = new PassengerForOrderMapper_Factory();
  }
}
