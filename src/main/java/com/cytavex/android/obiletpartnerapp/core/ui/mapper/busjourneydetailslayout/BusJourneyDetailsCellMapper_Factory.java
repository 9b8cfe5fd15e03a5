/*
 * Builds BusJourneyDetailsCellMapper objects from three dependencies: a pricing mapper, a contact
 * mapper and a seats mapper. The constructor, or create, stores the three Providers. Each get()
 * pulls one value from each provider and passes them to newInstance, which calls the mapper's
 * constructor in that argument order.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusJourneyDetailsCellMapper_Factory implements Factory<BusJourneyDetailsCellMapper> {
  private final Provider<BusJourneyDetailsPricingMapper> busJourneyDetailsPricingMapperProvider;

  private final Provider<ContactMapper> contactMapperProvider;

  private final Provider<SeatsMapper> seatsMapperProvider;

  public BusJourneyDetailsCellMapper_Factory(
      Provider<BusJourneyDetailsPricingMapper> busJourneyDetailsPricingMapperProvider,
      Provider<ContactMapper> contactMapperProvider, Provider<SeatsMapper> seatsMapperProvider) {
    this.busJourneyDetailsPricingMapperProvider = busJourneyDetailsPricingMapperProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.seatsMapperProvider = seatsMapperProvider;
  }

  @Override
  public BusJourneyDetailsCellMapper get() {
    // The providers are read in field order on every call, and nothing is cached here, so each
    // get() constructs a new BusJourneyDetailsCellMapper.
    return newInstance(busJourneyDetailsPricingMapperProvider.get(), contactMapperProvider.get(), seatsMapperProvider.get());
  }

  public static BusJourneyDetailsCellMapper_Factory create(
      Provider<BusJourneyDetailsPricingMapper> busJourneyDetailsPricingMapperProvider,
      Provider<ContactMapper> contactMapperProvider, Provider<SeatsMapper> seatsMapperProvider) {
    return new BusJourneyDetailsCellMapper_Factory(busJourneyDetailsPricingMapperProvider, contactMapperProvider, seatsMapperProvider);
  }

  /**
   * Takes objects that are already built, so the mapper can be created without providers; the
   * argument order must match the constructor: pricing, contact, seats.
   */
  public static BusJourneyDetailsCellMapper newInstance(
      BusJourneyDetailsPricingMapper busJourneyDetailsPricingMapper, ContactMapper contactMapper,
      SeatsMapper seatsMapper) {
    return new BusJourneyDetailsCellMapper(busJourneyDetailsPricingMapper, contactMapper, seatsMapper);
  }
}
