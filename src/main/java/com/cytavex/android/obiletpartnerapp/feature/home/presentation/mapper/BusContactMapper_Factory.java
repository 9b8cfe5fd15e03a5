/*
 * Provides BusContactMapper objects for injection. One shared factory serves every create() call
 * because the mapper's constructor takes nothing.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

public final class BusContactMapper_Factory implements Factory<BusContactMapper> {
  @Override
  public BusContactMapper get() {
    return newInstance();
  }

  public static BusContactMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusContactMapper newInstance() {
    return new BusContactMapper();
  }

  /**
   * The JVM initialises this holder class only on first access, so the shared factory is built
   * when create() first runs rather than when the outer class loads.
   */
  private static final class InstanceHolder {
    private static final BusContactMapper_Factory INSTANCE = new BusContactMapper_Factory();
  }
}
