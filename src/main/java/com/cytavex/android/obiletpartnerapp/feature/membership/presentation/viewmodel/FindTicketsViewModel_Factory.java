/*
 * Creates FindTicketsViewModel for Dagger and Hilt, passing it the MembershipRepository it depends
 * on. The repository provider is fixed at construction. Each get() asks the provider for a
 * repository and hands it to newInstance(), so a new view model is built on every call.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel;

import com.cytavex.android.obiletpartnerapp.feature.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindTicketsViewModel_Factory implements Factory<FindTicketsViewModel> {
  private final Provider<MembershipRepository> repositoryProvider;

  public FindTicketsViewModel_Factory(Provider<MembershipRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FindTicketsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FindTicketsViewModel_Factory create(
      Provider<MembershipRepository> repositoryProvider) {
    return new FindTicketsViewModel_Factory(repositoryProvider);
  }

  public static FindTicketsViewModel newInstance(MembershipRepository repository) {
    return new FindTicketsViewModel(repository);
  }
}
