/*
 * Supplies BusPaymentResultViewModel instances for Dagger from a held HomeRepository provider.
 * get() resolves the repository and forwards it to newInstance, giving a new view model per call.
 * The static create and newInstance suit callers with either a provider or an actual repository.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel;

import com.cytavex.android.obiletpartnerapp.feature.home.domain.repository.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusPaymentResultViewModel_Factory implements Factory<BusPaymentResultViewModel> {
  private final Provider<HomeRepository> repositoryProvider;

  public BusPaymentResultViewModel_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BusPaymentResultViewModel get() {
    // The repository is looked up at call time, not stored by the factory.
    return newInstance(repositoryProvider.get());
  }

  public static BusPaymentResultViewModel_Factory create(
      Provider<HomeRepository> repositoryProvider) {
    return new BusPaymentResultViewModel_Factory(repositoryProvider);
  }

  public static BusPaymentResultViewModel newInstance(HomeRepository repository) {
    return new BusPaymentResultViewModel(repository);
  }
}
