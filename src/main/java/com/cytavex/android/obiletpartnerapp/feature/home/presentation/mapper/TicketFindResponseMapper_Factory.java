/*
 * Builds TicketFindResponseMapper objects from a PassengerMapper and a TicketJourneyMapper. Both
 * come from the core UI mapper package. The two providers are kept at construction and resolved
 * only when get() runs. create() makes a new factory each time because each factory carries its
 * own providers.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.PassengerMapper;
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.TicketJourneyMapper;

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
    // Resolves the passenger provider first, then the journey provider, matching the newInstance
    // parameter order. Each call returns a new TicketFindResponseMapper.
    return newInstance(passengerMapperProvider.get(), ticketJourneyMapperProvider.get());
  }

  public static TicketFindResponseMapper_Factory create(
      Provider<PassengerMapper> passengerMapperProvider,
      Provider<TicketJourneyMapper> ticketJourneyMapperProvider) {
    return new TicketFindResponseMapper_Factory(passengerMapperProvider, ticketJourneyMapperProvider);
  }

  /**
   * Builds the mapper from collaborators the caller already has, bypassing providers. get()
   * delegates here.
   */
  public static TicketFindResponseMapper newInstance(PassengerMapper passengerMapper,
      TicketJourneyMapper ticketJourneyMapper) {
    return new TicketFindResponseMapper(passengerMapper, ticketJourneyMapper);
  }
}
