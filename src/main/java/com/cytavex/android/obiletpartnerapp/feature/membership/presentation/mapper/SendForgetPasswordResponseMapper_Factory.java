/*
 * Provides SendForgetPasswordResponseMapper objects to Dagger: get() and newInstance() both end in
 * the no-argument constructor, so no mapper is reused between calls.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.mapper;

import dagger.internal.Factory;

public final class SendForgetPasswordResponseMapper_Factory implements Factory<SendForgetPasswordResponseMapper> {
  @Override
  public SendForgetPasswordResponseMapper get() {
    return newInstance();
  }

  public static SendForgetPasswordResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendForgetPasswordResponseMapper newInstance() {
    return new SendForgetPasswordResponseMapper();
  }

  /**
   * Holds the single factory that create() returns; the JVM creates it once on first access.
   */
  private static final class InstanceHolder {
    private static final SendForgetPasswordResponseMapper_Factory INSTANCE = new SendForgetPasswordResponseMapper_Factory();
  }
}
