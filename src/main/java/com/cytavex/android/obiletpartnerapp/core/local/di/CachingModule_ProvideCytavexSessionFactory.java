/*
 * Wraps the module's provideCytavexSession as a factory. get reads one context and one Gson from
 * the providers and hands them to the module's single INSTANCE, then checks that the result is not
 * null.
 */
package com.cytavex.android.obiletpartnerapp.core.local.di;

import android.content.Context;

import com.google.gson.Gson;
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces CytavexSession through the module from a context and Gson. CytavexSession_Factory takes a
 * CachingManager instead.
 */
public final class CachingModule_ProvideCytavexSessionFactory implements Factory<CytavexSession> {
  private final Provider<Context> appContextProvider;

  private final Provider<Gson> gsonProvider;

  public CachingModule_ProvideCytavexSessionFactory(Provider<Context> appContextProvider,
      Provider<Gson> gsonProvider) {
    this.appContextProvider = appContextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CytavexSession get() {
    // Nothing is cached here, so each get asks both providers again and calls the module once.
    return provideCytavexSession(appContextProvider.get(), gsonProvider.get());
  }

  public static CachingModule_ProvideCytavexSessionFactory create(
      Provider<Context> appContextProvider, Provider<Gson> gsonProvider) {
    return new CachingModule_ProvideCytavexSessionFactory(appContextProvider, gsonProvider);
  }

  public static CytavexSession provideCytavexSession(Context appContext, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // path never hands out a null session.
    return Preconditions.checkNotNullFromProvides(CachingModule.INSTANCE.provideCytavexSession(appContext, gson));
  }
}
