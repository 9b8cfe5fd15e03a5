/*
 * Supplies BankCardMapper objects to the Dagger graph. The mapper takes no constructor arguments,
 * so create() hands out one shared factory object.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

public final class BankCardMapper_Factory implements Factory<BankCardMapper> {
  @Override
  public BankCardMapper get() {
    // Builds a new mapper on each call; the factory keeps no reference to it.
    return newInstance();
  }

  public static BankCardMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankCardMapper newInstance() {
    return new BankCardMapper();
  }

  private static final class InstanceHolder {
    private static final BankCardMapper_Factory INSTANCE = new BankCardMapper_Factory();
  }
}
