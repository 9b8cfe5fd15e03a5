/*
 * Hands Dagger ChangePasswordResponseMapper instances: get() goes through newInstance(), so each
 * call builds a fresh mapper, while create() returns one shared factory.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.mapper;

import dagger.internal.Factory;

public final class ChangePasswordResponseMapper_Factory implements Factory<ChangePasswordResponseMapper> {
  @Override
  public ChangePasswordResponseMapper get() {
    return newInstance();
  }

  public static ChangePasswordResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePasswordResponseMapper newInstance() {
    return new ChangePasswordResponseMapper();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final ChangePasswordResponseMapper_Factory INSTANCE = new ChangePasswordResponseMapper_Factory();
  }
}
