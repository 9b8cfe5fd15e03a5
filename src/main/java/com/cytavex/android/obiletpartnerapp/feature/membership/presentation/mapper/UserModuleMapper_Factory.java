/*
 * Stateless Dagger factory for UserModuleMapper, one of the two mappers
 * LoginForTokenMapper_Factory takes. get() returns a new mapper from newInstance() on each call.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.mapper;

import dagger.internal.Factory;

public final class UserModuleMapper_Factory implements Factory<UserModuleMapper> {
  @Override
  public UserModuleMapper get() {
    return newInstance();
  }

  public static UserModuleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserModuleMapper newInstance() {
    return new UserModuleMapper();
  }

  /**
   * One factory per process, made when create() first runs.
   */
  private static final class InstanceHolder {
    private static final UserModuleMapper_Factory INSTANCE = new UserModuleMapper_Factory();
  }
}
