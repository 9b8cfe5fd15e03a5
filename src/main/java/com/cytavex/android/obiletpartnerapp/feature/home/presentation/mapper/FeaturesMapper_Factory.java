/*
 * Supplies FeaturesMapper objects to injection. The mapper needs no arguments, so one shared
 * factory is returned by create().
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

public final class FeaturesMapper_Factory implements Factory<FeaturesMapper> {
  @Override
  public FeaturesMapper get() {
    return newInstance();
  }

  public static FeaturesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeaturesMapper newInstance() {
    return new FeaturesMapper();
  }

  /**
   * The JVM initialises this holder only when create() first touches it, which delays building the
   * shared factory until then.
   */
  private static final class InstanceHolder {
    private static final FeaturesMapper_Factory INSTANCE = new FeaturesMapper_Factory();
  }
}
