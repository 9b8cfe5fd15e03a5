/*
 * Builds ResponseJourneyMapper objects, each holding one PassengerMapper taken from the stored
 * provider when get() runs. The layout mapper factory in this package consumes these through its
 * own provider.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseJourneyMapper_Factory implements Factory<ResponseJourneyMapper> {
  private final Provider<PassengerMapper> passengerMapperProvider;

  public ResponseJourneyMapper_Factory(Provider<PassengerMapper> passengerMapperProvider) {
    this.passengerMapperProvider = passengerMapperProvider;
  }

  @Override
  public ResponseJourneyMapper get() {
    // Nothing is cached: every call constructs a new ResponseJourneyMapper and asks for a
    // PassengerMapper again.
    return newInstance(passengerMapperProvider.get());
  }

  public static ResponseJourneyMapper_Factory create(
      Provider<PassengerMapper> passengerMapperProvider) {
    return new ResponseJourneyMapper_Factory(passengerMapperProvider);
  }

  public static ResponseJourneyMapper newInstance(PassengerMapper passengerMapper) {
    return new ResponseJourneyMapper(passengerMapper);
  }
}
