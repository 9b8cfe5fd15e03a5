/*
 * Assembles a JourneyListParamResponseMapper from five collaborator mappers: route, price,
 * reservation, bus and features. The providers are stored when the factory is built and are
 * resolved only when get() runs. Creating this factory therefore builds none of the mappers.
 * BusMapper, FeaturesMapper, PriceMapper, ReservationMapper and RouteMapper each come from their
 * own argument-free factory.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JourneyListParamResponseMapper_Factory implements Factory<JourneyListParamResponseMapper> {
  private final Provider<RouteMapper> routeMapperProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<ReservationMapper> reservationMapperProvider;

  private final Provider<BusMapper> busMapperProvider;

  private final Provider<FeaturesMapper> featuresMapperProvider;

  public JourneyListParamResponseMapper_Factory(Provider<RouteMapper> routeMapperProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<ReservationMapper> reservationMapperProvider,
      Provider<BusMapper> busMapperProvider, Provider<FeaturesMapper> featuresMapperProvider) {
    this.routeMapperProvider = routeMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.reservationMapperProvider = reservationMapperProvider;
    this.busMapperProvider = busMapperProvider;
    this.featuresMapperProvider = featuresMapperProvider;
  }

  @Override
  public JourneyListParamResponseMapper get() {
    // Resolves the providers left to right in the order of the newInstance parameters. Each call
    // yields a new JourneyListParamResponseMapper, even when the providers return shared
    // collaborators.
    return newInstance(routeMapperProvider.get(), priceMapperProvider.get(), reservationMapperProvider.get(), busMapperProvider.get(), featuresMapperProvider.get());
  }

  /**
   * Returns a new factory on each call that keeps the given providers. Nothing is resolved at this
   * point.
   */
  public static JourneyListParamResponseMapper_Factory create(
      Provider<RouteMapper> routeMapperProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<ReservationMapper> reservationMapperProvider, Provider<BusMapper> busMapperProvider,
      Provider<FeaturesMapper> featuresMapperProvider) {
    return new JourneyListParamResponseMapper_Factory(routeMapperProvider, priceMapperProvider, reservationMapperProvider, busMapperProvider, featuresMapperProvider);
  }

  /**
   * Builds the mapper from collaborators the caller has already built, with no providers involved.
   * get() delegates here.
   */
  public static JourneyListParamResponseMapper newInstance(RouteMapper routeMapper,
      PriceMapper priceMapper, ReservationMapper reservationMapper, BusMapper busMapper,
      FeaturesMapper featuresMapper) {
    return new JourneyListParamResponseMapper(routeMapper, priceMapper, reservationMapper, busMapper, featuresMapper);
  }
}
