/*
 * Creates PricesMapper objects, which need no dependencies. Both the pricing mapper factory and
 * the bus journey details pricing mapper factory in this package wrap these objects.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout;

import dagger.internal.Factory;

public final class PricesMapper_Factory implements Factory<PricesMapper> {
  @Override
  public PricesMapper get() {
    return newInstance();
  }

  /**
   * Returns a single shared factory that keeps no state, built lazily by the holder class.
   */
  public static PricesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PricesMapper newInstance() {
    return new PricesMapper();
  }

  private static final class InstanceHolder {
    private static final PricesMapper_Factory INSTANCE = new PricesMapper_Factory();
  }
}
