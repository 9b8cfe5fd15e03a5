/*
 * Supplies VehicleStatusResponseMapper instances for Dagger, each built around a
 * VehicleStatusValuesMapper taken from the stored provider when get() runs. The static create
 * wires the factory from a provider, while newInstance builds a mapper directly from a ready
 * value.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleStatusResponseMapper_Factory implements Factory<VehicleStatusResponseMapper> {
  private final Provider<VehicleStatusValuesMapper> vehicleStatusValuesMapperProvider;

  public VehicleStatusResponseMapper_Factory(
      Provider<VehicleStatusValuesMapper> vehicleStatusValuesMapperProvider) {
    this.vehicleStatusValuesMapperProvider = vehicleStatusValuesMapperProvider;
  }

  @Override
  public VehicleStatusResponseMapper get() {
    // The provider is queried again on every call; this factory caches nothing itself.
    return newInstance(vehicleStatusValuesMapperProvider.get());
  }

  public static VehicleStatusResponseMapper_Factory create(
      Provider<VehicleStatusValuesMapper> vehicleStatusValuesMapperProvider) {
    return new VehicleStatusResponseMapper_Factory(vehicleStatusValuesMapperProvider);
  }

  public static VehicleStatusResponseMapper newInstance(
      VehicleStatusValuesMapper vehicleStatusValuesMapper) {
    return new VehicleStatusResponseMapper(vehicleStatusValuesMapper);
  }
}
