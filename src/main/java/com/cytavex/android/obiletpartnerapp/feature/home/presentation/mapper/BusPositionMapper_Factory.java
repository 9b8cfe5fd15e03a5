/*
 * Provides BusPositionMapper objects for injection. The mapper has no dependencies, so a single
 * shared factory serves all requests.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

public final class BusPositionMapper_Factory implements Factory<BusPositionMapper> {
  @Override
  public BusPositionMapper get() {
    // Delegates to newInstance(), so injected and directly built mappers are created the same way.
    return newInstance();
  }

  public static BusPositionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusPositionMapper newInstance() {
    return new BusPositionMapper();
  }

  private static final class InstanceHolder {
    private static final BusPositionMapper_Factory INSTANCE = new BusPositionMapper_Factory();
  }
}
