/*
 * Supplies TicketMapper objects built around a PassengerMapper from the core UI mapper package.
 * The PassengerMapper is resolved from a stored provider at get() time. PurchaseResponseMapper's
 * factory depends on this mapper.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.PassengerMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketMapper_Factory implements Factory<TicketMapper> {
  private final Provider<PassengerMapper> passengerMapperProvider;

  public TicketMapper_Factory(Provider<PassengerMapper> passengerMapperProvider) {
    this.passengerMapperProvider = passengerMapperProvider;
  }

  @Override
  public TicketMapper get() {
    // The provider is queried on every call rather than once when the factory is created.
    return newInstance(passengerMapperProvider.get());
  }

  public static TicketMapper_Factory create(Provider<PassengerMapper> passengerMapperProvider) {
    return new TicketMapper_Factory(passengerMapperProvider);
  }

  public static TicketMapper newInstance(PassengerMapper passengerMapper) {
    return new TicketMapper(passengerMapper);
  }
}
