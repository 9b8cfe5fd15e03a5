/*
 * Builds SearchOrderResponseMapper objects around a PassengerMapper from the core UI mapper
 * package. The PassengerMapper is taken from a provider that the factory stores and resolves only
 * when get() is called. create() returns a new factory per call because the factory holds that
 * provider.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.PassengerMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchOrderResponseMapper_Factory implements Factory<SearchOrderResponseMapper> {
  private final Provider<PassengerMapper> passengerMapperProvider;

  public SearchOrderResponseMapper_Factory(Provider<PassengerMapper> passengerMapperProvider) {
    this.passengerMapperProvider = passengerMapperProvider;
  }

  @Override
  public SearchOrderResponseMapper get() {
    // Each call yields a fresh mapper. The PassengerMapper may be shared or new depending on the
    // provider's scope.
    return newInstance(passengerMapperProvider.get());
  }

  public static SearchOrderResponseMapper_Factory create(
      Provider<PassengerMapper> passengerMapperProvider) {
    return new SearchOrderResponseMapper_Factory(passengerMapperProvider);
  }

  public static SearchOrderResponseMapper newInstance(PassengerMapper passengerMapper) {
    return new SearchOrderResponseMapper(passengerMapper);
  }
}
