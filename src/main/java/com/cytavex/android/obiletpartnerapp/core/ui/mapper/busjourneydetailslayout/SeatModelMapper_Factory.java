/*
 * Creates SeatModelMapper objects, which need no dependencies. SeatsMapper_Factory in this package
 * pairs them with a PricingMapper.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout;

import dagger.internal.Factory;

public final class SeatModelMapper_Factory implements Factory<SeatModelMapper> {
  @Override
  public SeatModelMapper get() {
    return newInstance();
  }

  /**
   * Hands back the one factory kept by the holder class, which holds no state and is built on
   * first use.
   */
  public static SeatModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatModelMapper newInstance() {
    return new SeatModelMapper();
  }

  private static final class InstanceHolder {
    private static final SeatModelMapper_Factory INSTANCE = new SeatModelMapper_Factory();
  }
}
