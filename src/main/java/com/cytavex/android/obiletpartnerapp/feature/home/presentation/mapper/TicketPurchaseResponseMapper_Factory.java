/*
 * Builds TicketPurchaseResponseMapper objects from a PassengerMapper and a PaymentMapper. The
 * PaymentMapper in turn needs a BankCardMapper. Both providers are held and resolved only in
 * get(), so one call can pull three objects through the graph.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.PassengerMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketPurchaseResponseMapper_Factory implements Factory<TicketPurchaseResponseMapper> {
  private final Provider<PassengerMapper> passengerMapperProvider;

  private final Provider<PaymentMapper> paymentMapperProvider;

  public TicketPurchaseResponseMapper_Factory(Provider<PassengerMapper> passengerMapperProvider,
      Provider<PaymentMapper> paymentMapperProvider) {
    this.passengerMapperProvider = passengerMapperProvider;
    this.paymentMapperProvider = paymentMapperProvider;
  }

  @Override
  public TicketPurchaseResponseMapper get() {
    // Resolves the passenger provider before the payment provider, following the newInstance
    // parameter order.
    return newInstance(passengerMapperProvider.get(), paymentMapperProvider.get());
  }

  public static TicketPurchaseResponseMapper_Factory create(
      Provider<PassengerMapper> passengerMapperProvider,
      Provider<PaymentMapper> paymentMapperProvider) {
    return new TicketPurchaseResponseMapper_Factory(passengerMapperProvider, paymentMapperProvider);
  }

  /**
   * Shared construction path for get() and for callers wiring collaborators by hand.
   */
  public static TicketPurchaseResponseMapper newInstance(PassengerMapper passengerMapper,
      PaymentMapper paymentMapper) {
    return new TicketPurchaseResponseMapper(passengerMapper, paymentMapper);
  }
}
