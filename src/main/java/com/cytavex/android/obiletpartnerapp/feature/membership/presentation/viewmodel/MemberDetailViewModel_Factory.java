/*
 * Supplies MemberDetailViewModel objects to Dagger and Hilt, each built around a
 * MembershipRepository. The constructor stores the provider, and get() resolves a repository
 * through it on every call and passes it to newInstance(). create() makes a new factory rather
 * than sharing one, because each factory holds its own provider.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel;

import com.cytavex.android.obiletpartnerapp.feature.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberDetailViewModel_Factory implements Factory<MemberDetailViewModel> {
  private final Provider<MembershipRepository> repositoryProvider;

  public MemberDetailViewModel_Factory(Provider<MembershipRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemberDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MemberDetailViewModel_Factory create(
      Provider<MembershipRepository> repositoryProvider) {
    return new MemberDetailViewModel_Factory(repositoryProvider);
  }

  public static MemberDetailViewModel newInstance(MembershipRepository repository) {
    return new MemberDetailViewModel(repository);
  }
}
