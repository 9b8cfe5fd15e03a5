/*
 * Builds SeatsMapper objects from a SeatModelMapper and a PricingMapper, each pulled from its
 * stored provider on every get(). Together with its providers it forms the seat branch of the
 * chain. SeatModelMapper and PricesMapper need no dependencies, PricingMapper wraps PricesMapper,
 * and SeatsMapper feeds the cell mapper.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatsMapper_Factory implements Factory<SeatsMapper> {
  private final Provider<SeatModelMapper> seatModelMapperProvider;

  private final Provider<PricingMapper> pricingMapperProvider;

  public SeatsMapper_Factory(Provider<SeatModelMapper> seatModelMapperProvider,
      Provider<PricingMapper> pricingMapperProvider) {
    this.seatModelMapperProvider = seatModelMapperProvider;
    this.pricingMapperProvider = pricingMapperProvider;
  }

  @Override
  public SeatsMapper get() {
    return newInstance(seatModelMapperProvider.get(), pricingMapperProvider.get());
  }

  public static SeatsMapper_Factory create(Provider<SeatModelMapper> seatModelMapperProvider,
      Provider<PricingMapper> pricingMapperProvider) {
    return new SeatsMapper_Factory(seatModelMapperProvider, pricingMapperProvider);
  }

  /**
   * The argument order follows the SeatsMapper constructor: the seat model mapper first, the
   * pricing mapper second.
   */
  public static SeatsMapper newInstance(SeatModelMapper seatModelMapper,
      PricingMapper pricingMapper) {
    return new SeatsMapper(seatModelMapper, pricingMapper);
  }
}
