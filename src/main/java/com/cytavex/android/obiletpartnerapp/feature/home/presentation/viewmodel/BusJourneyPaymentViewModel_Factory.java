/*
 * Supplies BusJourneyPaymentViewModel instances for Dagger from a HomeRepository provider held by
 * the factory. get() resolves the repository and hands it to newInstance, so each call yields a
 * new view model. The static create and newInstance are entry points for wiring code that has
 * either a provider or a ready repository.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel;

import com.cytavex.android.obiletpartnerapp.feature.home.domain.repository.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusJourneyPaymentViewModel_Factory implements Factory<BusJourneyPaymentViewModel> {
  private final Provider<HomeRepository> repositoryProvider;

  public BusJourneyPaymentViewModel_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BusJourneyPaymentViewModel get() {
    // The repository is resolved per call rather than when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static BusJourneyPaymentViewModel_Factory create(
      Provider<HomeRepository> repositoryProvider) {
    return new BusJourneyPaymentViewModel_Factory(repositoryProvider);
  }

  public static BusJourneyPaymentViewModel newInstance(HomeRepository repository) {
    return new BusJourneyPaymentViewModel(repository);
  }
}
