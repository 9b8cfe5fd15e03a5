/*
 * Provides ReservationMapper objects for injection. The mapper has no arguments, so one shared
 * factory covers all create() calls.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

public final class ReservationMapper_Factory implements Factory<ReservationMapper> {
  @Override
  public ReservationMapper get() {
    return newInstance();
  }

  public static ReservationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReservationMapper newInstance() {
    return new ReservationMapper();
  }

  /**
   * The holder is initialised by the JVM on first access, delaying creation of the shared factory
   * until create() runs.
   */
  private static final class InstanceHolder {
    private static final ReservationMapper_Factory INSTANCE = new ReservationMapper_Factory();
  }
}
