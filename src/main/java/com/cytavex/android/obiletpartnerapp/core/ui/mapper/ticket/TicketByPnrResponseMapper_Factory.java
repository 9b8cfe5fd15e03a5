/*
 * Dagger factory for TicketByPnrResponseMapper, which takes no dependencies; every get()
 * constructs a fresh mapper rather than reusing one.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.ticket;

import dagger.internal.Factory;

public final class TicketByPnrResponseMapper_Factory implements Factory<TicketByPnrResponseMapper> {
  @Override
  public TicketByPnrResponseMapper get() {
    return newInstance();
  }

  public static TicketByPnrResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketByPnrResponseMapper newInstance() {
    return new TicketByPnrResponseMapper();
  }

  /**
   * The single factory instance is built when create() first touches this nested class and is
   * returned on every later call.
   */
  private static final class InstanceHolder {
    private static final TicketByPnrResponseMapper_Factory INSTANCE = new TicketByPnrResponseMapper_Factory();
  }
}
