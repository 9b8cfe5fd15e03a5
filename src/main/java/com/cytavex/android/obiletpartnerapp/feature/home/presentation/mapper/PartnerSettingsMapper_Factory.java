/*
 * Hands PartnerSettingsMapper objects to injection. Because its constructor needs nothing, all
 * create() calls share one factory.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

public final class PartnerSettingsMapper_Factory implements Factory<PartnerSettingsMapper> {
  @Override
  public PartnerSettingsMapper get() {
    return newInstance();
  }

  public static PartnerSettingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerSettingsMapper newInstance() {
    return new PartnerSettingsMapper();
  }

  /**
   * The JVM initialises this holder once, on first access from create(), so the shared factory
   * exists only after it is first requested.
   */
  private static final class InstanceHolder {
    private static final PartnerSettingsMapper_Factory INSTANCE = new PartnerSettingsMapper_Factory();
  }
}
