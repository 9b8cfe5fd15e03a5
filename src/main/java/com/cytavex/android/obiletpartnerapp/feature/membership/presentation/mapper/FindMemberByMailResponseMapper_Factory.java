/*
 * Supplies FindMemberByMailResponseMapper objects to Dagger. The factory keeps no state, so one
 * shared copy serves every caller, and each get() yields a new mapper.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.mapper;

import dagger.internal.Factory;

public final class FindMemberByMailResponseMapper_Factory implements Factory<FindMemberByMailResponseMapper> {
  @Override
  public FindMemberByMailResponseMapper get() {
    return newInstance();
  }

  public static FindMemberByMailResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindMemberByMailResponseMapper newInstance() {
    return new FindMemberByMailResponseMapper();
  }

  /**
   * Initialized only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FindMemberByMailResponseMapper_Factory INSTANCE = new FindMemberByMailResponseMapper_Factory();
  }
}
