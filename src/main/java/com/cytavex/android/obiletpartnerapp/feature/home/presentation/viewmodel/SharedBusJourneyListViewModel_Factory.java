/*
 * Supplies SharedBusJourneyListViewModel instances for Dagger from a held HomeRepository provider.
 * get() resolves the repository and delegates to newInstance, so each call returns a new view
 * model. The static create and newInstance let callers wire the factory from a provider or build
 * directly from a repository.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel;

import com.cytavex.android.obiletpartnerapp.feature.home.domain.repository.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedBusJourneyListViewModel_Factory implements Factory<SharedBusJourneyListViewModel> {
  private final Provider<HomeRepository> repositoryProvider;

  public SharedBusJourneyListViewModel_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SharedBusJourneyListViewModel get() {
    // The repository is resolved here on each call; the factory itself only keeps the provider.
    return newInstance(repositoryProvider.get());
  }

  public static SharedBusJourneyListViewModel_Factory create(
      Provider<HomeRepository> repositoryProvider) {
    return new SharedBusJourneyListViewModel_Factory(repositoryProvider);
  }

  public static SharedBusJourneyListViewModel newInstance(HomeRepository repository) {
    return new SharedBusJourneyListViewModel(repository);
  }
}
