/*
 * Supplies a MembershipService to Dagger. Each get() takes a Retrofit from retrofitProvider and
 * passes it to MembershipModule.INSTANCE.provideRetrofitService. The static provideRetrofitService
 * lets callers skip the provider and pass a Retrofit they already have.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.data.di;

import com.cytavex.android.obiletpartnerapp.feature.membership.data.service.MembershipService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MembershipModule_ProvideRetrofitServiceFactory implements Factory<MembershipService> {
  private final Provider<Retrofit> retrofitProvider;

  public MembershipModule_ProvideRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MembershipService get() {
    return provideRetrofitService(retrofitProvider.get());
  }

  public static MembershipModule_ProvideRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MembershipModule_ProvideRetrofitServiceFactory(retrofitProvider);
  }

  public static MembershipService provideRetrofitService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing service
    // fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(MembershipModule.INSTANCE.provideRetrofitService(retrofit));
  }
}
