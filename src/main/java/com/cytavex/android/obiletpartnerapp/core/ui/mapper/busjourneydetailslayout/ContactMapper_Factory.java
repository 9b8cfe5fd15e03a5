/*
 * Creates ContactMapper objects. There are no dependencies, so get() delegates to newInstance and
 * returns a new mapper on each call.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout;

import dagger.internal.Factory;

public final class ContactMapper_Factory implements Factory<ContactMapper> {
  @Override
  public ContactMapper get() {
    return newInstance();
  }

  public static ContactMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactMapper newInstance() {
    return new ContactMapper();
  }

  /**
   * The holder class delays building the single shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final ContactMapper_Factory INSTANCE = new ContactMapper_Factory();
  }
}
