/*
 * Builds BusJourneyDetailsPricingMapper objects, each wrapping one PricesMapper taken from the
 * stored provider. get() asks that provider on every call, and PricesMapper_Factory in this
 * package returns a new PricesMapper each time.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusJourneyDetailsPricingMapper_Factory implements Factory<BusJourneyDetailsPricingMapper> {
  private final Provider<PricesMapper> pricesMapperProvider;

  public BusJourneyDetailsPricingMapper_Factory(Provider<PricesMapper> pricesMapperProvider) {
    this.pricesMapperProvider = pricesMapperProvider;
  }

  @Override
  public BusJourneyDetailsPricingMapper get() {
    // For example, with PricesMapper_Factory as the provider, two get() calls produce two pricing
    // mappers that hold two different PricesMapper objects.
    return newInstance(pricesMapperProvider.get());
  }

  public static BusJourneyDetailsPricingMapper_Factory create(
      Provider<PricesMapper> pricesMapperProvider) {
    return new BusJourneyDetailsPricingMapper_Factory(pricesMapperProvider);
  }

  public static BusJourneyDetailsPricingMapper newInstance(PricesMapper pricesMapper) {
    return new BusJourneyDetailsPricingMapper(pricesMapper);
  }
}
