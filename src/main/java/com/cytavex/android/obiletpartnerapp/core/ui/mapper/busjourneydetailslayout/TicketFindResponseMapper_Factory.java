/*
 * Builds TicketFindResponseMapper objects from a PassengerMapper and a TicketJourneyMapper, pulled
 * from the stored providers each time get() runs. PassengerMapper is also the only input of
 * ResponseJourneyMapper, so the layout mapper reaches passenger mapping through two branches.
 * Whether they share one PassengerMapper depends on the providers supplied, because
 * PassengerMapper_Factory returns a new one on each call.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketFindResponseMapper_Factory implements Factory<TicketFindResponseMapper> {
  private final Provider<PassengerMapper> passengerMapperProvider;

  private final Provider<TicketJourneyMapper> ticketJourneyMapperProvider;

  public TicketFindResponseMapper_Factory(Provider<PassengerMapper> passengerMapperProvider,
      Provider<TicketJourneyMapper> ticketJourneyMapperProvider) {
    this.passengerMapperProvider = passengerMapperProvider;
    this.ticketJourneyMapperProvider = ticketJourneyMapperProvider;
  }

  @Override
  public TicketFindResponseMapper get() {
    // The passenger provider is read before the ticket journey provider.
    return newInstance(passengerMapperProvider.get(), ticketJourneyMapperProvider.get());
  }

  public static TicketFindResponseMapper_Factory create(
      Provider<PassengerMapper> passengerMapperProvider,
      Provider<TicketJourneyMapper> ticketJourneyMapperProvider) {
    return new TicketFindResponseMapper_Factory(passengerMapperProvider, ticketJourneyMapperProvider);
  }

  /**
   * Use with objects that are already built to skip providers; the argument order must match the
   * constructor.
   */
  public static TicketFindResponseMapper newInstance(PassengerMapper passengerMapper,
      TicketJourneyMapper ticketJourneyMapper) {
    return new TicketFindResponseMapper(passengerMapper, ticketJourneyMapper);
  }
}
