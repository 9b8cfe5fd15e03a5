/*
 * Supplies SessionApplicationMapper objects to injection. The constructor takes no arguments, so
 * create() hands back one shared factory.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

public final class SessionApplicationMapper_Factory implements Factory<SessionApplicationMapper> {
  @Override
  public SessionApplicationMapper get() {
    return newInstance();
  }

  public static SessionApplicationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionApplicationMapper newInstance() {
    return new SessionApplicationMapper();
  }

  /**
   * Created once by the JVM when create() first reads it, not when the outer class loads.
   */
  private static final class InstanceHolder {
    private static final SessionApplicationMapper_Factory INSTANCE = new SessionApplicationMapper_Factory();
  }
}
