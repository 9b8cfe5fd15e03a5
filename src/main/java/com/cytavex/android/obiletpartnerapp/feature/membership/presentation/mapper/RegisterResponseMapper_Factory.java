/*
 * Gives Dagger RegisterResponseMapper instances through a stateless factory whose get() calls
 * newInstance() for a new mapper each time.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.mapper;

import dagger.internal.Factory;

public final class RegisterResponseMapper_Factory implements Factory<RegisterResponseMapper> {
  @Override
  public RegisterResponseMapper get() {
    return newInstance();
  }

  public static RegisterResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterResponseMapper newInstance() {
    return new RegisterResponseMapper();
  }

  /**
   * create() always returns this one factory, built when the holder class first loads.
   */
  private static final class InstanceHolder {
    private static final RegisterResponseMapper_Factory INSTANCE = new RegisterResponseMapper_Factory();
  }
}
