/*
 * Hands BusMapper objects to the Dagger graph through a single shared factory, since the mapper
 * needs no collaborators.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

public final class BusMapper_Factory implements Factory<BusMapper> {
  @Override
  public BusMapper get() {
    return newInstance();
  }

  /**
   * Every call returns the same object held in InstanceHolder.
   */
  public static BusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusMapper newInstance() {
    return new BusMapper();
  }

  private static final class InstanceHolder {
    private static final BusMapper_Factory INSTANCE = new BusMapper_Factory();
  }
}
