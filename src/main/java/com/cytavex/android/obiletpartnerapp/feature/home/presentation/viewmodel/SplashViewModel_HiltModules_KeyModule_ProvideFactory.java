/*
 * A Dagger Factory that yields the Boolean from SplashViewModel_HiltModules.KeyModule.provide();
 * get boxes that value, and create returns one shared, stateless instance.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel;

import dagger.internal.Factory;

public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplashViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create first runs, so the JVM builds INSTANCE once, lazily, even under
   * concurrent calls.
   */
  private static final class InstanceHolder {
    private static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
