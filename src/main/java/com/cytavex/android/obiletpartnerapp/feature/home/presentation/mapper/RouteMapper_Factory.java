/*
 * Hands RouteMapper objects to the Dagger graph through one shared factory, as the mapper needs
 * nothing to be built.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

public final class RouteMapper_Factory implements Factory<RouteMapper> {
  @Override
  public RouteMapper get() {
    return newInstance();
  }

  public static RouteMapper_Factory create() {
    // Returns the single factory kept in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static RouteMapper newInstance() {
    return new RouteMapper();
  }

  private static final class InstanceHolder {
    private static final RouteMapper_Factory INSTANCE = new RouteMapper_Factory();
  }
}
