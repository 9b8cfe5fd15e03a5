/*
 * Provides MethodMapper objects for the Dagger graph. The mapper takes no arguments, so create()
 * reuses one factory.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

public final class MethodMapper_Factory implements Factory<MethodMapper> {
  @Override
  public MethodMapper get() {
    // Each call builds a separate MethodMapper instance.
    return newInstance();
  }

  public static MethodMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MethodMapper newInstance() {
    return new MethodMapper();
  }

  private static final class InstanceHolder {
    private static final MethodMapper_Factory INSTANCE = new MethodMapper_Factory();
  }
}
