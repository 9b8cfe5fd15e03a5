/*
 * Builds PaymentMapper objects around a BankCardMapper taken from a stored provider. The
 * BankCardMapper in turn comes from its own argument-free factory. create() makes a new factory
 * each time because the factory carries a provider.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMapper_Factory implements Factory<PaymentMapper> {
  private final Provider<BankCardMapper> bankCardMapperProvider;

  public PaymentMapper_Factory(Provider<BankCardMapper> bankCardMapperProvider) {
    this.bankCardMapperProvider = bankCardMapperProvider;
  }

  @Override
  public PaymentMapper get() {
    // The provider is queried on every call, so each PaymentMapper gets whatever BankCardMapper
    // the provider yields at that moment.
    return newInstance(bankCardMapperProvider.get());
  }

  public static PaymentMapper_Factory create(Provider<BankCardMapper> bankCardMapperProvider) {
    return new PaymentMapper_Factory(bankCardMapperProvider);
  }

  public static PaymentMapper newInstance(BankCardMapper bankCardMapper) {
    return new PaymentMapper(bankCardMapper);
  }
}
