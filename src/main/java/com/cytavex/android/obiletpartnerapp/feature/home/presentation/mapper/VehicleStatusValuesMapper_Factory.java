/*
 * Supplies VehicleStatusValuesMapper, which needs no dependencies; one shared factory serves all
 * callers, yet each get() still makes a new mapper.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

public final class VehicleStatusValuesMapper_Factory implements Factory<VehicleStatusValuesMapper> {
  @Override
  public VehicleStatusValuesMapper get() {
    return newInstance();
  }

  public static VehicleStatusValuesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleStatusValuesMapper newInstance() {
    return new VehicleStatusValuesMapper();
  }

  /**
   * The holder defers building the shared factory until create() first touches it, and class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final VehicleStatusValuesMapper_Factory INSTANCE = new VehicleStatusValuesMapper_Factory();
  }
}
