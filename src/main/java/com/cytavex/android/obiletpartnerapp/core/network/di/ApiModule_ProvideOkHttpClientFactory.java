/*
 * Supplies the OkHttpClient binding. get pulls a logging interceptor and a session from its
 * providers and passes both to the module's provideOkHttpClient, whose result must not be null.
 * The factory stores only the two providers, so each get call asks both providers and the module
 * again.
 */
package com.cytavex.android.obiletpartnerapp.core.network.di;

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the client from the logging interceptor and the session. Both are resolved before the
 * client exists, so a dependency from CytavexSession back to OkHttpClient would form a cycle.
 */
public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<CytavexSession> sessionProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<CytavexSession> sessionProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched before the session. If either provider throws, no client is built
    // and the module is never called.
    return provideOkHttpClient(httpLoggingInterceptorProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<CytavexSession> sessionProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(httpLoggingInterceptorProvider, sessionProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
      CytavexSession session) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClient(httpLoggingInterceptor, session));
  }
}
