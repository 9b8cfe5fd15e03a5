/*
 * Supplies UserMapper instances for Dagger. get() asks the held provider for a PassengerMapper and
 * passes it to the static newInstance, so each call builds a new mapper.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.PassengerMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMapper_Factory implements Factory<UserMapper> {
  private final Provider<PassengerMapper> passengerMapperProvider;

  public UserMapper_Factory(Provider<PassengerMapper> passengerMapperProvider) {
    this.passengerMapperProvider = passengerMapperProvider;
  }

  @Override
  public UserMapper get() {
    // The PassengerMapper is fetched at call time, so its binding's scope decides whether mappers
    // share one instance.
    return newInstance(passengerMapperProvider.get());
  }

  public static UserMapper_Factory create(Provider<PassengerMapper> passengerMapperProvider) {
    return new UserMapper_Factory(passengerMapperProvider);
  }

  public static UserMapper newInstance(PassengerMapper passengerMapper) {
    return new UserMapper(passengerMapper);
  }
}
