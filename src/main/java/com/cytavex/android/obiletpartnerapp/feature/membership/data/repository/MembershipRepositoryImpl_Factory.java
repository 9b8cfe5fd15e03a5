/*
 * Builds a MembershipRepositoryImpl for Dagger from seven providers: an Android Context, the
 * MembershipService and five mappers. On each get(), every provider is asked for one value, and
 * the values go in constructor order to newInstance, which calls the repository constructor. This
 * factory keeps no instance of its own, so each get() builds a new repository. create is a static
 * shortcut to the constructor, and newInstance builds the repository from objects the caller
 * already has, with no providers involved.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.data.repository;

import android.content.Context;

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.member.MemberDataModelMapper;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.SearchOrderResponseMapper;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.UserMapper;
import com.cytavex.android.obiletpartnerapp.feature.membership.data.service.MembershipService;
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.mapper.LoginForTokenMapper;
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.mapper.RegisterResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipRepositoryImpl_Factory implements Factory<MembershipRepositoryImpl> {
  /**
   * The factory stores providers rather than their values. The Context and the other dependencies
   * are therefore resolved only when get() runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MembershipService> apiServiceProvider;

  private final Provider<MemberDataModelMapper> memberDataModelMapperProvider;

  private final Provider<RegisterResponseMapper> registerResponseMapperProvider;

  private final Provider<LoginForTokenMapper> loginForTokenMapperProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<SearchOrderResponseMapper> searchOrderResponseMapperProvider;

  public MembershipRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<MembershipService> apiServiceProvider,
      Provider<MemberDataModelMapper> memberDataModelMapperProvider,
      Provider<RegisterResponseMapper> registerResponseMapperProvider,
      Provider<LoginForTokenMapper> loginForTokenMapperProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<SearchOrderResponseMapper> searchOrderResponseMapperProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.memberDataModelMapperProvider = memberDataModelMapperProvider;
    this.registerResponseMapperProvider = registerResponseMapperProvider;
    this.loginForTokenMapperProvider = loginForTokenMapperProvider;
    this.userMapperProvider = userMapperProvider;
    this.searchOrderResponseMapperProvider = searchOrderResponseMapperProvider;
  }

  @Override
  public MembershipRepositoryImpl get() {
    // All seven parameter types differ, so if this argument order ever stops matching newInstance,
    // the code fails to compile instead of quietly swapping dependencies.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), memberDataModelMapperProvider.get(), registerResponseMapperProvider.get(), loginForTokenMapperProvider.get(), userMapperProvider.get(), searchOrderResponseMapperProvider.get());
  }

  /**
   * Does the same as the constructor, for callers that want the factory through a static method.
   */
  public static MembershipRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<MembershipService> apiServiceProvider,
      Provider<MemberDataModelMapper> memberDataModelMapperProvider,
      Provider<RegisterResponseMapper> registerResponseMapperProvider,
      Provider<LoginForTokenMapper> loginForTokenMapperProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<SearchOrderResponseMapper> searchOrderResponseMapperProvider) {
    return new MembershipRepositoryImpl_Factory(contextProvider, apiServiceProvider, memberDataModelMapperProvider, registerResponseMapperProvider, loginForTokenMapperProvider, userMapperProvider, searchOrderResponseMapperProvider);
  }

  /**
   * Makes no null checks: whatever the caller passes, null included, goes straight to the
   * repository constructor.
   */
  public static MembershipRepositoryImpl newInstance(Context context,
      MembershipService apiService, MemberDataModelMapper memberDataModelMapper,
      RegisterResponseMapper registerResponseMapper, LoginForTokenMapper loginForTokenMapper,
      UserMapper userMapper, SearchOrderResponseMapper searchOrderResponseMapper) {
    return new MembershipRepositoryImpl(context, apiService, memberDataModelMapper, registerResponseMapper, loginForTokenMapper, userMapper, searchOrderResponseMapper);
  }
}
