/*
 * Builds LoginForTokenMapper objects for Dagger from two dependencies, a TokenMapper and a
 * UserModuleMapper. The providers are stored at construction. Every get() pulls one of each from
 * them and passes both to newInstance(), so whether those mappers are new or shared depends on how
 * the providers are bound.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginForTokenMapper_Factory implements Factory<LoginForTokenMapper> {
  private final Provider<TokenMapper> tokenMapperProvider;

  private final Provider<UserModuleMapper> userModuleMapperProvider;

  public LoginForTokenMapper_Factory(Provider<TokenMapper> tokenMapperProvider,
      Provider<UserModuleMapper> userModuleMapperProvider) {
    this.tokenMapperProvider = tokenMapperProvider;
    this.userModuleMapperProvider = userModuleMapperProvider;
  }

  @Override
  public LoginForTokenMapper get() {
    return newInstance(tokenMapperProvider.get(), userModuleMapperProvider.get());
  }

  public static LoginForTokenMapper_Factory create(Provider<TokenMapper> tokenMapperProvider,
      Provider<UserModuleMapper> userModuleMapperProvider) {
    return new LoginForTokenMapper_Factory(tokenMapperProvider, userModuleMapperProvider);
  }

  /**
   * Direct constructor route that takes mappers already in hand instead of providers.
   */
  public static LoginForTokenMapper newInstance(TokenMapper tokenMapper,
      UserModuleMapper userModuleMapper) {
    return new LoginForTokenMapper(tokenMapper, userModuleMapper);
  }
}
