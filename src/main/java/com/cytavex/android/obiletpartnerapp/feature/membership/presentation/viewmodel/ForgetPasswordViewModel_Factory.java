/*
 * Builds ForgetPasswordViewModel objects for Dagger and Hilt with a MembershipRepository
 * dependency. The provider is kept from construction, and each get() fetches a repository from it
 * and passes it to newInstance(), so repeated calls give separate view models.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel;

import com.cytavex.android.obiletpartnerapp.feature.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordViewModel_Factory implements Factory<ForgetPasswordViewModel> {
  /**
   * Whether view models share a repository depends on how MembershipRepository is bound, not on
   * this factory.
   */
  private final Provider<MembershipRepository> repositoryProvider;

  public ForgetPasswordViewModel_Factory(Provider<MembershipRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgetPasswordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ForgetPasswordViewModel_Factory create(
      Provider<MembershipRepository> repositoryProvider) {
    return new ForgetPasswordViewModel_Factory(repositoryProvider);
  }

  public static ForgetPasswordViewModel newInstance(MembershipRepository repository) {
    return new ForgetPasswordViewModel(repository);
  }
}
