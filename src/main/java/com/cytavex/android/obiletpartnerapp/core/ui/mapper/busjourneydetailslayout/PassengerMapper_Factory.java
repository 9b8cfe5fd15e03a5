/*
 * Creates PassengerMapper objects, which need no dependencies. Each get() returns a new one
 * through newInstance.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout;

import dagger.internal.Factory;

public final class PassengerMapper_Factory implements Factory<PassengerMapper> {
  @Override
  public PassengerMapper get() {
    return newInstance();
  }

  /**
   * The factory keeps no state, so create returns one shared factory, which the holder class
   * builds on first use.
   */
  public static PassengerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassengerMapper newInstance() {
    return new PassengerMapper();
  }

  private static final class InstanceHolder {
    private static final PassengerMapper_Factory INSTANCE = new PassengerMapper_Factory();
  }
}
