/*
 * Creates TicketJourneyMapper objects, which need no dependencies. Each get() returns a new one,
 * and the ticket find response mapper factory in this package consumes them.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout;

import dagger.internal.Factory;

public final class TicketJourneyMapper_Factory implements Factory<TicketJourneyMapper> {
  @Override
  public TicketJourneyMapper get() {
    return newInstance();
  }

  /**
   * Returns the single factory kept by the holder class, which holds no state and is created when
   * first requested.
   */
  public static TicketJourneyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketJourneyMapper newInstance() {
    return new TicketJourneyMapper();
  }

  private static final class InstanceHolder {
    private static final TicketJourneyMapper_Factory INSTANCE = new TicketJourneyMapper_Factory();
  }
}
