/*
 * Supplies PosItemMapper objects to the Dagger graph. No constructor arguments are needed, so
 * create() returns one shared factory.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

public final class PosItemMapper_Factory implements Factory<PosItemMapper> {
  @Override
  public PosItemMapper get() {
    return newInstance();
  }

  public static PosItemMapper_Factory create() {
    // Always the same factory object, taken from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static PosItemMapper newInstance() {
    return new PosItemMapper();
  }

  private static final class InstanceHolder {
    private static final PosItemMapper_Factory INSTANCE = new PosItemMapper_Factory();
  }
}
