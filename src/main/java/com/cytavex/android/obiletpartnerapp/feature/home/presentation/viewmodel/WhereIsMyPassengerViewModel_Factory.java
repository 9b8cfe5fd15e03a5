/*
 * Supplies WhereIsMyPassengerViewModel instances for Dagger from a stored HomeRepository provider.
 * get() resolves the repository and passes it to newInstance, so each call builds a new view
 * model. The static create and newInstance serve wiring code that holds either a provider or a
 * repository.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel;

import com.cytavex.android.obiletpartnerapp.feature.home.domain.repository.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhereIsMyPassengerViewModel_Factory implements Factory<WhereIsMyPassengerViewModel> {
  private final Provider<HomeRepository> repositoryProvider;

  public WhereIsMyPassengerViewModel_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WhereIsMyPassengerViewModel get() {
    // The repository is fetched per call, and the factory never caches it.
    return newInstance(repositoryProvider.get());
  }

  public static WhereIsMyPassengerViewModel_Factory create(
      Provider<HomeRepository> repositoryProvider) {
    return new WhereIsMyPassengerViewModel_Factory(repositoryProvider);
  }

  public static WhereIsMyPassengerViewModel newInstance(HomeRepository repository) {
    return new WhereIsMyPassengerViewModel(repository);
  }
}
