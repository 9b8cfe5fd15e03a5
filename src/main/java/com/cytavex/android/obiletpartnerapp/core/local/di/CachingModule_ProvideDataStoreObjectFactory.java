/*
 * Supplies the CachingManager binding by passing a context and a Gson from its providers to the
 * module's provideDataStoreObject, and rejects a null result.
 * CachingModule_ProvideCytavexSessionFactory takes the same two inputs, so when both are wired to
 * the same providers they draw on one context and one Gson source.
 */
package com.cytavex.android.obiletpartnerapp.core.local.di;

import android.content.Context;

import com.google.gson.Gson;
import com.cytavex.android.obiletpartnerapp.core.local.caching.abstraction.CachingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CachingModule_ProvideDataStoreObjectFactory implements Factory<CachingManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<Gson> gsonProvider;

  public CachingModule_ProvideDataStoreObjectFactory(Provider<Context> appContextProvider,
      Provider<Gson> gsonProvider) {
    this.appContextProvider = appContextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CachingManager get() {
    return provideDataStoreObject(appContextProvider.get(), gsonProvider.get());
  }

  public static CachingModule_ProvideDataStoreObjectFactory create(
      Provider<Context> appContextProvider, Provider<Gson> gsonProvider) {
    return new CachingModule_ProvideDataStoreObjectFactory(appContextProvider, gsonProvider);
  }

  public static CachingManager provideDataStoreObject(Context appContext, Gson gson) {
    // A null return from the module ends in a NullPointerException here, so the caller never gets
    // a null CachingManager.
    return Preconditions.checkNotNullFromProvides(CachingModule.INSTANCE.provideDataStoreObject(appContext, gson));
  }
}
