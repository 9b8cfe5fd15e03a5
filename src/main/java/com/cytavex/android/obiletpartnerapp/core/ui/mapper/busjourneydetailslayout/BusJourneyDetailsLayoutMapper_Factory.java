/*
 * Supplies BusJourneyDetailsLayoutMapper instances built from four collaborators: the cell mapper,
 * the pricing mapper, the response journey mapper and the ticket find response mapper. Each get()
 * pulls one value from every stored Provider and hands them to newInstance. The cell mapper's
 * factory in this package also takes a pricing mapper. So a pricing mapper reaches the layout
 * mapper both directly and through the cell mapper, and whether these are the same object depends
 * on the providers passed in.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusJourneyDetailsLayoutMapper_Factory implements Factory<BusJourneyDetailsLayoutMapper> {
  private final Provider<BusJourneyDetailsCellMapper> busJourneyDetailsCellMapperProvider;

  private final Provider<BusJourneyDetailsPricingMapper> busJourneyDetailsPricingMapperProvider;

  private final Provider<ResponseJourneyMapper> responseJourneyMapperProvider;

  private final Provider<TicketFindResponseMapper> ticketFindResponseMapperProvider;

  public BusJourneyDetailsLayoutMapper_Factory(
      Provider<BusJourneyDetailsCellMapper> busJourneyDetailsCellMapperProvider,
      Provider<BusJourneyDetailsPricingMapper> busJourneyDetailsPricingMapperProvider,
      Provider<ResponseJourneyMapper> responseJourneyMapperProvider,
      Provider<TicketFindResponseMapper> ticketFindResponseMapperProvider) {
    this.busJourneyDetailsCellMapperProvider = busJourneyDetailsCellMapperProvider;
    this.busJourneyDetailsPricingMapperProvider = busJourneyDetailsPricingMapperProvider;
    this.responseJourneyMapperProvider = responseJourneyMapperProvider;
    this.ticketFindResponseMapperProvider = ticketFindResponseMapperProvider;
  }

  @Override
  public BusJourneyDetailsLayoutMapper get() {
    // Providers are read in a fixed order: cell, pricing, response journey, ticket find. If any
    // provider throws, construction stops and no mapper is returned.
    return newInstance(busJourneyDetailsCellMapperProvider.get(), busJourneyDetailsPricingMapperProvider.get(), responseJourneyMapperProvider.get(), ticketFindResponseMapperProvider.get());
  }

  public static BusJourneyDetailsLayoutMapper_Factory create(
      Provider<BusJourneyDetailsCellMapper> busJourneyDetailsCellMapperProvider,
      Provider<BusJourneyDetailsPricingMapper> busJourneyDetailsPricingMapperProvider,
      Provider<ResponseJourneyMapper> responseJourneyMapperProvider,
      Provider<TicketFindResponseMapper> ticketFindResponseMapperProvider) {
    return new BusJourneyDetailsLayoutMapper_Factory(busJourneyDetailsCellMapperProvider, busJourneyDetailsPricingMapperProvider, responseJourneyMapperProvider, ticketFindResponseMapperProvider);
  }

  /**
   * Takes dependencies that are already built, so tests or manual wiring can create the layout
   * mapper without any Provider.
   */
  public static BusJourneyDetailsLayoutMapper newInstance(
      BusJourneyDetailsCellMapper busJourneyDetailsCellMapper,
      BusJourneyDetailsPricingMapper busJourneyDetailsPricingMapper,
      ResponseJourneyMapper responseJourneyMapper, TicketFindResponseMapper ticketFindResponseMapper) {
    return new BusJourneyDetailsLayoutMapper(busJourneyDetailsCellMapper, busJourneyDetailsPricingMapper, responseJourneyMapper, ticketFindResponseMapper);
  }
}
