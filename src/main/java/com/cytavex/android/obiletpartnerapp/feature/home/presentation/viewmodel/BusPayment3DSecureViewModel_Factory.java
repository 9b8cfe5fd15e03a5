/*
 * Supplies BusPayment3DSecureViewModel instances for Dagger from a stored HomeRepository provider.
 * get() resolves the repository and passes it to newInstance, so each call creates a separate view
 * model. The static create and newInstance serve wiring code holding a provider or a ready
 * repository.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel;

import com.cytavex.android.obiletpartnerapp.feature.home.domain.repository.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusPayment3DSecureViewModel_Factory implements Factory<BusPayment3DSecureViewModel> {
  private final Provider<HomeRepository> repositoryProvider;

  public BusPayment3DSecureViewModel_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BusPayment3DSecureViewModel get() {
    // The repository lookup happens here on every call, never in the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static BusPayment3DSecureViewModel_Factory create(
      Provider<HomeRepository> repositoryProvider) {
    return new BusPayment3DSecureViewModel_Factory(repositoryProvider);
  }

  public static BusPayment3DSecureViewModel newInstance(HomeRepository repository) {
    return new BusPayment3DSecureViewModel(repository);
  }
}
