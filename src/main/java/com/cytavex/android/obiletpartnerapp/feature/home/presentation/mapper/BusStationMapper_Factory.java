/*
 * Builds BusStationMapper objects for Dagger from a BusContactMapper and a BusPositionMapper. The
 * factory keeps two providers and resolves them only when get() runs. Because the factory holds
 * that state, create() returns a new factory on each call instead of a shared one.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusStationMapper_Factory implements Factory<BusStationMapper> {
  private final Provider<BusContactMapper> busContactMapperProvider;

  private final Provider<BusPositionMapper> busPositionMapperProvider;

  public BusStationMapper_Factory(Provider<BusContactMapper> busContactMapperProvider,
      Provider<BusPositionMapper> busPositionMapperProvider) {
    this.busContactMapperProvider = busContactMapperProvider;
    this.busPositionMapperProvider = busPositionMapperProvider;
  }

  @Override
  public BusStationMapper get() {
    // Both providers are queried again on every get(). Whether the two collaborators are shared or
    // freshly built therefore depends on how those providers are scoped.
    return newInstance(busContactMapperProvider.get(), busPositionMapperProvider.get());
  }

  public static BusStationMapper_Factory create(
      Provider<BusContactMapper> busContactMapperProvider,
      Provider<BusPositionMapper> busPositionMapperProvider) {
    return new BusStationMapper_Factory(busContactMapperProvider, busPositionMapperProvider);
  }

  /**
   * Wires already-built collaborators directly. get() delegates here, so both paths construct the
   * mapper identically.
   */
  public static BusStationMapper newInstance(BusContactMapper busContactMapper,
      BusPositionMapper busPositionMapper) {
    return new BusStationMapper(busContactMapper, busPositionMapper);
  }
}
