/*
 * Creates CachingManagerImpl for dependency injection by taking a context and a Gson from two
 * providers and passing them to its constructor. The factory holds no instance, so each get call
 * asks both providers again and builds a new object.
 */
package com.cytavex.android.obiletpartnerapp.core.local.caching.implementation;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachingManagerImpl_Factory implements Factory<CachingManagerImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<Gson> gsonProvider;

  public CachingManagerImpl_Factory(Provider<Context> appContextProvider,
      Provider<Gson> gsonProvider) {
    this.appContextProvider = appContextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CachingManagerImpl get() {
    // Context is fetched before Gson, which matches the argument order that newInstance and the
    // constructor expect.
    return newInstance(appContextProvider.get(), gsonProvider.get());
  }

  public static CachingManagerImpl_Factory create(Provider<Context> appContextProvider,
      Provider<Gson> gsonProvider) {
    return new CachingManagerImpl_Factory(appContextProvider, gsonProvider);
  }

  public static CachingManagerImpl newInstance(Context appContext, Gson gson) {
    return new CachingManagerImpl(appContext, gson);
  }
}
