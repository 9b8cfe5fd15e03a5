/*
 * Creates SignupViewModel for Dagger and Hilt with a MembershipRepository. get() takes a
 * repository from the stored provider on every call and passes it to newInstance(), so each call
 * returns a new view model. create() likewise builds a new factory around the given provider.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel;

import com.cytavex.android.obiletpartnerapp.feature.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<MembershipRepository> repositoryProvider;

  public SignupViewModel_Factory(Provider<MembershipRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignupViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SignupViewModel_Factory create(Provider<MembershipRepository> repositoryProvider) {
    return new SignupViewModel_Factory(repositoryProvider);
  }

  public static SignupViewModel newInstance(MembershipRepository repository) {
    return new SignupViewModel(repository);
  }
}
