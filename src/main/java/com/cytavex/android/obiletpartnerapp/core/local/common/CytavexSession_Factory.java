package com.cytavex.android.obiletpartnerapp.core.local.common;

import com.cytavex.android.obiletpartnerapp.core.local.caching.abstraction.CachingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CytavexSession from a CachingManager. CachingModule_ProvideCytavexSessionFactory builds the
 * same type from a context and Gson instead, so the component's choice of binding decides what a
 * session depends on.
 */
public final class CytavexSession_Factory implements Factory<CytavexSession> {
  private final Provider<CachingManager> cachingManagerProvider;

  public CytavexSession_Factory(Provider<CachingManager> cachingManagerProvider) {
    this.cachingManagerProvider = cachingManagerProvider;
  }

  @Override
  public CytavexSession get() {
    return newInstance(cachingManagerProvider.get());
  }

  public static CytavexSession_Factory create(Provider<CachingManager> cachingManagerProvider) {
    return new CytavexSession_Factory(cachingManagerProvider);
  }

  public static CytavexSession newInstance(CachingManager cachingManager) {
    return new CytavexSession(cachingManager);
  }
}
