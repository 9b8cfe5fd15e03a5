/*
 * Exposes the KeyModule key-set entry for BusJourneyPaymentViewModel as a Dagger Factory of
 * Boolean. get() boxes the value from provide(), which always returns true.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel;

import dagger.internal.Factory;

public final class BusJourneyPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BusJourneyPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusJourneyPaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single factory instance is created lazily and returned by every create() call.
   */
  private static final class InstanceHolder {
    private static final BusJourneyPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusJourneyPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
