/*
 * Supplies SearchBusViewModel instances for Dagger from a stored HomeRepository provider. get()
 * resolves the repository and passes it to newInstance, so every call produces a distinct view
 * model. The static create and newInstance let wiring code start from a provider or a repository.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel;

import com.cytavex.android.obiletpartnerapp.feature.home.domain.repository.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBusViewModel_Factory implements Factory<SearchBusViewModel> {
  private final Provider<HomeRepository> repositoryProvider;

  public SearchBusViewModel_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchBusViewModel get() {
    // The provider is consulted on each call, and its result is not kept.
    return newInstance(repositoryProvider.get());
  }

  public static SearchBusViewModel_Factory create(Provider<HomeRepository> repositoryProvider) {
    return new SearchBusViewModel_Factory(repositoryProvider);
  }

  public static SearchBusViewModel newInstance(HomeRepository repository) {
    return new SearchBusViewModel(repository);
  }
}
