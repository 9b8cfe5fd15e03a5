/*
 * Builds PurchaseResponseMapper objects from a TicketMapper and a PurchaseRequestModelMapper. Both
 * are resolved from held providers when get() runs. Each collaborator has its own dependency:
 * TicketMapper needs a PassengerMapper and PurchaseRequestModelMapper needs a MethodMapper. One
 * get() can therefore pull four objects through the graph.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseResponseMapper_Factory implements Factory<PurchaseResponseMapper> {
  private final Provider<TicketMapper> ticketMapperProvider;

  private final Provider<PurchaseRequestModelMapper> purchaseRequestModelMapperProvider;

  public PurchaseResponseMapper_Factory(Provider<TicketMapper> ticketMapperProvider,
      Provider<PurchaseRequestModelMapper> purchaseRequestModelMapperProvider) {
    this.ticketMapperProvider = ticketMapperProvider;
    this.purchaseRequestModelMapperProvider = purchaseRequestModelMapperProvider;
  }

  @Override
  public PurchaseResponseMapper get() {
    // The ticket mapper is resolved first, then the request model mapper, matching the newInstance
    // parameter order.
    return newInstance(ticketMapperProvider.get(), purchaseRequestModelMapperProvider.get());
  }

  public static PurchaseResponseMapper_Factory create(Provider<TicketMapper> ticketMapperProvider,
      Provider<PurchaseRequestModelMapper> purchaseRequestModelMapperProvider) {
    return new PurchaseResponseMapper_Factory(ticketMapperProvider, purchaseRequestModelMapperProvider);
  }

  /**
   * Direct wiring path that get() also uses, so both routes build the mapper the same way.
   */
  public static PurchaseResponseMapper newInstance(TicketMapper ticketMapper,
      PurchaseRequestModelMapper purchaseRequestModelMapper) {
    return new PurchaseResponseMapper(ticketMapper, purchaseRequestModelMapper);
  }
}
