/*
 * Wraps MemberDetailViewModel's key-set marker in a Dagger factory: get() returns the true from
 * KeyModule.provide() as a Boolean, and create() hands out the single factory.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel;

import dagger.internal.Factory;

public final class MemberDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MemberDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final MemberDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
