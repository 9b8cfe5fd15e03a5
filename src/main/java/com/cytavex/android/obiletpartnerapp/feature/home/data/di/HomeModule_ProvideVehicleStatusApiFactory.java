/*
 * Supplies VehicleStatusApi to a Dagger graph. It builds the API from an OkHttpClient taken from
 * the injected provider, through HomeModule.INSTANCE.provideVehicleStatusApi.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.di;

import com.cytavex.android.obiletpartnerapp.feature.home.data.service.VehicleStatusApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HomeModule_ProvideVehicleStatusApiFactory implements Factory<VehicleStatusApi> {
  private final Provider<OkHttpClient> clientProvider;

  public HomeModule_ProvideVehicleStatusApiFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public VehicleStatusApi get() {
    // Each call pulls a client from the provider and invokes the module method again, so this
    // class keeps no state other than the provider.
    return provideVehicleStatusApi(clientProvider.get());
  }

  /**
   * Only wraps the provider. The client is not requested at creation time, only when get runs.
   */
  public static HomeModule_ProvideVehicleStatusApiFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new HomeModule_ProvideVehicleStatusApiFactory(clientProvider);
  }

  public static VehicleStatusApi provideVehicleStatusApi(OkHttpClient client) {
    // A null return from the module method becomes a NullPointerException here instead of being
    // handed to consumers of VehicleStatusApi.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideVehicleStatusApi(client));
  }
}
