/*
 * Provides SunDirectionMapper objects for the Dagger graph. The mapper needs no collaborators, so
 * every create() call returns the same factory.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

public final class SunDirectionMapper_Factory implements Factory<SunDirectionMapper> {
  @Override
  public SunDirectionMapper get() {
    // Delegates to newInstance(), building a new mapper each time.
    return newInstance();
  }

  public static SunDirectionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SunDirectionMapper newInstance() {
    return new SunDirectionMapper();
  }

  private static final class InstanceHolder {
    private static final SunDirectionMapper_Factory INSTANCE = new SunDirectionMapper_Factory();
  }
}
