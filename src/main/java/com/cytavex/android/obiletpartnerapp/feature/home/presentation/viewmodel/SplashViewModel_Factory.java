/*
 * Wires SplashViewModel for Dagger by keeping one provider per constructor dependency. get() hands
 * the three resolved values to newInstance in constructor order: home repository, membership
 * repository, then session. The static create builds the factory from providers, while newInstance
 * needs ready values and uses no provider.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel;

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.feature.home.domain.repository.HomeRepository;
import com.cytavex.android.obiletpartnerapp.feature.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SplashViewModel from a HomeRepository, a MembershipRepository and an CytavexSession. All
 * three are looked up on each get(), never when the factory is made.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<HomeRepository> repositoryProvider;

  private final Provider<MembershipRepository> membershipRepositoryProvider;

  /**
   * Source of the CytavexSession passed to the view model as its third argument.
   */
  private final Provider<CytavexSession> sessionProvider;

  public SplashViewModel_Factory(Provider<HomeRepository> repositoryProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<CytavexSession> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are read left to right, so HomeRepository is resolved before MembershipRepository
    // and the session.
    return newInstance(repositoryProvider.get(), membershipRepositoryProvider.get(), sessionProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<HomeRepository> repositoryProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<CytavexSession> sessionProvider) {
    return new SplashViewModel_Factory(repositoryProvider, membershipRepositoryProvider, sessionProvider);
  }

  public static SplashViewModel newInstance(HomeRepository repository,
      MembershipRepository membershipRepository, CytavexSession session) {
    return new SplashViewModel(repository, membershipRepository, session);
  }
}
