/*
 * Exposes the key-set marker for FindTicketsViewModel as a Dagger factory: get() boxes the true
 * value from KeyModule.provide(), and create() returns one shared instance.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel;

import dagger.internal.Factory;

public final class FindTicketsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FindTicketsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FindTicketsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first call to create() and reused after that.
   */
  private static final class InstanceHolder {
    private static final FindTicketsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindTicketsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
