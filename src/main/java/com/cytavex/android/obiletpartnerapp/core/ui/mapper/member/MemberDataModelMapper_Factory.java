/*
 * Dagger factory for MemberDataModelMapper, which needs no dependencies; each get() call builds a
 * new mapper.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.member;

import dagger.internal.Factory;

public final class MemberDataModelMapper_Factory implements Factory<MemberDataModelMapper> {
  @Override
  public MemberDataModelMapper get() {
    return newInstance();
  }

  public static MemberDataModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberDataModelMapper newInstance() {
    return new MemberDataModelMapper();
  }

  /**
   * The JVM initializes this holder class once, on the first create() call, so every caller shares
   * one factory.
   */
  private static final class InstanceHolder {
    private static final MemberDataModelMapper_Factory INSTANCE = new MemberDataModelMapper_Factory();
  }
}
