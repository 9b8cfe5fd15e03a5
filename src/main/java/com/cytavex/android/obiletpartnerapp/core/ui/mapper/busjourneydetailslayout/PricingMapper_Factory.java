/*
 * Builds PricingMapper objects around a PricesMapper drawn from the stored provider on each get().
 * It has the same shape as the bus journey details pricing mapper factory, but its result feeds
 * SeatsMapper rather than the cell mapper.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricingMapper_Factory implements Factory<PricingMapper> {
  private final Provider<PricesMapper> pricesMapperProvider;

  public PricingMapper_Factory(Provider<PricesMapper> pricesMapperProvider) {
    this.pricesMapperProvider = pricesMapperProvider;
  }

  @Override
  public PricingMapper get() {
    return newInstance(pricesMapperProvider.get());
  }

  public static PricingMapper_Factory create(Provider<PricesMapper> pricesMapperProvider) {
    return new PricingMapper_Factory(pricesMapperProvider);
  }

  /**
   * Accepts a PricesMapper that is already built, for wiring without providers.
   */
  public static PricingMapper newInstance(PricesMapper pricesMapper) {
    return new PricingMapper(pricesMapper);
  }
}
