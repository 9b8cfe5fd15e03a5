/*
 * Builds PosOrderMapper objects that wrap a PosItemMapper obtained from the provider held by this
 * factory. PosItemMapper itself comes from a shared, argument-free factory, so this is a
 * single-level dependency.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosOrderMapper_Factory implements Factory<PosOrderMapper> {
  private final Provider<PosItemMapper> posItemMapperProvider;

  public PosOrderMapper_Factory(Provider<PosItemMapper> posItemMapperProvider) {
    this.posItemMapperProvider = posItemMapperProvider;
  }

  @Override
  public PosOrderMapper get() {
    // Resolves the provider lazily at call time rather than at construction.
    return newInstance(posItemMapperProvider.get());
  }

  public static PosOrderMapper_Factory create(Provider<PosItemMapper> posItemMapperProvider) {
    return new PosOrderMapper_Factory(posItemMapperProvider);
  }

  public static PosOrderMapper newInstance(PosItemMapper posItemMapper) {
    return new PosOrderMapper(posItemMapper);
  }
}
