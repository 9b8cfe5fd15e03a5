/*
 * Stateless Dagger factory for TokenMapper: every get() builds a new mapper via newInstance(), and
 * create() reuses one factory.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.mapper;

import dagger.internal.Factory;

public final class TokenMapper_Factory implements Factory<TokenMapper> {
  @Override
  public TokenMapper get() {
    return newInstance();
  }

  public static TokenMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenMapper newInstance() {
    return new TokenMapper();
  }

  /**
   * Loaded, and INSTANCE built, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final TokenMapper_Factory INSTANCE = new TokenMapper_Factory();
  }
}
