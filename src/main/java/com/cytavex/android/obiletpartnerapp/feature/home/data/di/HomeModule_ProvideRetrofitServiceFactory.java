/*
 * Supplies HomeService to a Dagger graph. It takes a Retrofit from the injected provider and
 * passes it to HomeModule.INSTANCE.provideRetrofitService.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.di;

import com.cytavex.android.obiletpartnerapp.feature.home.data.service.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvideRetrofitServiceFactory implements Factory<HomeService> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeService get() {
    // Nothing is cached here. Each get call fetches a Retrofit from the provider and runs the
    // module method again, so any reuse depends on the provider and the module.
    return provideRetrofitService(retrofitProvider.get());
  }

  /**
   * Static factory used in place of the constructor. It only stores the provider, so no Retrofit
   * is requested until get is called.
   */
  public static HomeModule_ProvideRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideRetrofitServiceFactory(retrofitProvider);
  }

  public static HomeService provideRetrofitService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null HomeService never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideRetrofitService(retrofit));
  }
}
