/*
 * Supplies PurchaseRequestModelMapper objects built around a MethodMapper. The MethodMapper is
 * pulled from a stored provider on each get(). The MethodMapper itself comes from a shared,
 * argument-free factory.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseRequestModelMapper_Factory implements Factory<PurchaseRequestModelMapper> {
  private final Provider<MethodMapper> methodMapperProvider;

  public PurchaseRequestModelMapper_Factory(Provider<MethodMapper> methodMapperProvider) {
    this.methodMapperProvider = methodMapperProvider;
  }

  @Override
  public PurchaseRequestModelMapper get() {
    // A new PurchaseRequestModelMapper is built per call. The MethodMapper's sharing depends on
    // the provider's scope.
    return newInstance(methodMapperProvider.get());
  }

  public static PurchaseRequestModelMapper_Factory create(
      Provider<MethodMapper> methodMapperProvider) {
    return new PurchaseRequestModelMapper_Factory(methodMapperProvider);
  }

  public static PurchaseRequestModelMapper newInstance(MethodMapper methodMapper) {
    return new PurchaseRequestModelMapper(methodMapper);
  }
}
