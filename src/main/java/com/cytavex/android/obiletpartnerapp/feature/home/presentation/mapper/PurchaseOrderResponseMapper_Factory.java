/*
 * Builds PurchaseOrderResponseMapper objects from a PosOrderMapper and a PassengerMapper.
 * PassengerMapper comes from the core UI mapper package rather than this one. Both providers are
 * held and resolved only in get(). The PosOrderMapper brings its own PosItemMapper, so one get()
 * here can trigger a chain of provider lookups.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.PassengerMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseOrderResponseMapper_Factory implements Factory<PurchaseOrderResponseMapper> {
  private final Provider<PosOrderMapper> posOrderMapperProvider;

  private final Provider<PassengerMapper> passengerMapperProvider;

  public PurchaseOrderResponseMapper_Factory(Provider<PosOrderMapper> posOrderMapperProvider,
      Provider<PassengerMapper> passengerMapperProvider) {
    this.posOrderMapperProvider = posOrderMapperProvider;
    this.passengerMapperProvider = passengerMapperProvider;
  }

  @Override
  public PurchaseOrderResponseMapper get() {
    // Resolves the two providers in the order the newInstance parameters list them.
    return newInstance(posOrderMapperProvider.get(), passengerMapperProvider.get());
  }

  /**
   * Returns a new factory each time, keeping the two providers unresolved.
   */
  public static PurchaseOrderResponseMapper_Factory create(
      Provider<PosOrderMapper> posOrderMapperProvider,
      Provider<PassengerMapper> passengerMapperProvider) {
    return new PurchaseOrderResponseMapper_Factory(posOrderMapperProvider, passengerMapperProvider);
  }

  public static PurchaseOrderResponseMapper newInstance(PosOrderMapper posOrderMapper,
      PassengerMapper passengerMapper) {
    return new PurchaseOrderResponseMapper(posOrderMapper, passengerMapper);
  }
}
