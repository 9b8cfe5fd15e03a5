/*
 * Builds HomeRepositoryImpl objects for Dagger by holding one Provider for each repository
 * dependency: a Context, the HomeService and VehicleStatusApi clients, a CachingManager and eleven
 * mappers. The constructor and the static create only store these providers, so no dependency is
 * resolved until get() runs. get() then asks every provider for a value and hands the results to
 * newInstance, which calls the HomeRepositoryImpl constructor with the same fifteen arguments in
 * the same order. The class keeps no built repository, so whether one instance is reused depends
 * on the providers and bindings that feed it.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.repository;

import android.content.Context;

import com.cytavex.android.obiletpartnerapp.core.local.caching.abstraction.CachingManager;
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.BusJourneyDetailsCellMapper;
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.BusJourneyDetailsLayoutMapper;
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.ticket.TicketByPnrResponseMapper;
import com.cytavex.android.obiletpartnerapp.feature.home.data.service.HomeService;
import com.cytavex.android.obiletpartnerapp.feature.home.data.service.VehicleStatusApi;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.BusStationMapper;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.JourneyListParamResponseMapper;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.PartnerSettingsMapper;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.PurchaseOrderResponseMapper;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.PurchaseResponseMapper;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.SearchOrderResponseMapper;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.SessionMapper;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.VehicleStatusResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  /**
   * Providers are stored instead of values so each get() resolves its dependencies at that moment,
   * and the field order mirrors the HomeRepositoryImpl constructor's parameter order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HomeService> apiServiceProvider;

  private final Provider<VehicleStatusApi> vehicleStatusApiProvider;

  private final Provider<CachingManager> cachingManagerProvider;

  private final Provider<PartnerSettingsMapper> partnerSettingsMapperProvider;

  private final Provider<SessionMapper> sessionMapperProvider;

  private final Provider<BusStationMapper> busStationMapperProvider;

  private final Provider<JourneyListParamResponseMapper> journeyListParamResponseMapperProvider;

  private final Provider<BusJourneyDetailsCellMapper> bussJourneyDetailsCellMapperProvider;

  private final Provider<PurchaseOrderResponseMapper> purchaseOrderResponseMapperProvider;

  private final Provider<PurchaseResponseMapper> purchaseResponseMapperProvider;

  private final Provider<BusJourneyDetailsLayoutMapper> busJourneyDetailsLayoutMapperProvider;

  private final Provider<TicketByPnrResponseMapper> ticketByPnrResponseMapperProvider;

  private final Provider<SearchOrderResponseMapper> searchOrderResponseMapperProvider;

  private final Provider<VehicleStatusResponseMapper> vehicleStatusResponseMapperProvider;

  /**
   * Only assigns the fifteen providers and calls none of them, so a dependency that cannot be
   * built yet does not fail here but only when get() is first called.
   */
  public HomeRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<HomeService> apiServiceProvider, Provider<VehicleStatusApi> vehicleStatusApiProvider,
      Provider<CachingManager> cachingManagerProvider,
      Provider<PartnerSettingsMapper> partnerSettingsMapperProvider,
      Provider<SessionMapper> sessionMapperProvider,
      Provider<BusStationMapper> busStationMapperProvider,
      Provider<JourneyListParamResponseMapper> journeyListParamResponseMapperProvider,
      Provider<BusJourneyDetailsCellMapper> bussJourneyDetailsCellMapperProvider,
      Provider<PurchaseOrderResponseMapper> purchaseOrderResponseMapperProvider,
      Provider<PurchaseResponseMapper> purchaseResponseMapperProvider,
      Provider<BusJourneyDetailsLayoutMapper> busJourneyDetailsLayoutMapperProvider,
      Provider<TicketByPnrResponseMapper> ticketByPnrResponseMapperProvider,
      Provider<SearchOrderResponseMapper> searchOrderResponseMapperProvider,
      Provider<VehicleStatusResponseMapper> vehicleStatusResponseMapperProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.vehicleStatusApiProvider = vehicleStatusApiProvider;
    this.cachingManagerProvider = cachingManagerProvider;
    this.partnerSettingsMapperProvider = partnerSettingsMapperProvider;
    this.sessionMapperProvider = sessionMapperProvider;
    this.busStationMapperProvider = busStationMapperProvider;
    this.journeyListParamResponseMapperProvider = journeyListParamResponseMapperProvider;
    this.bussJourneyDetailsCellMapperProvider = bussJourneyDetailsCellMapperProvider;
    this.purchaseOrderResponseMapperProvider = purchaseOrderResponseMapperProvider;
    this.purchaseResponseMapperProvider = purchaseResponseMapperProvider;
    this.busJourneyDetailsLayoutMapperProvider = busJourneyDetailsLayoutMapperProvider;
    this.ticketByPnrResponseMapperProvider = ticketByPnrResponseMapperProvider;
    this.searchOrderResponseMapperProvider = searchOrderResponseMapperProvider;
    this.vehicleStatusResponseMapperProvider = vehicleStatusResponseMapperProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    // Each call resolves all fifteen providers left to right and returns a new repository; for
    // example two calls give two distinct HomeRepositoryImpl objects and call every provider
    // twice, though a provider may hand back the same object both times. All fifteen parameter
    // types differ, so a reordered argument list fails to compile rather than silently swapping
    // dependencies.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), vehicleStatusApiProvider.get(), cachingManagerProvider.get(), partnerSettingsMapperProvider.get(), sessionMapperProvider.get(), busStationMapperProvider.get(), journeyListParamResponseMapperProvider.get(), bussJourneyDetailsCellMapperProvider.get(), purchaseOrderResponseMapperProvider.get(), purchaseResponseMapperProvider.get(), busJourneyDetailsLayoutMapperProvider.get(), ticketByPnrResponseMapperProvider.get(), searchOrderResponseMapperProvider.get(), vehicleStatusResponseMapperProvider.get());
  }

  /**
   * Static route to the same constructor with the providers in the same order; it adds no checks
   * of its own and resolves nothing.
   */
  public static HomeRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<HomeService> apiServiceProvider, Provider<VehicleStatusApi> vehicleStatusApiProvider,
      Provider<CachingManager> cachingManagerProvider,
      Provider<PartnerSettingsMapper> partnerSettingsMapperProvider,
      Provider<SessionMapper> sessionMapperProvider,
      Provider<BusStationMapper> busStationMapperProvider,
      Provider<JourneyListParamResponseMapper> journeyListParamResponseMapperProvider,
      Provider<BusJourneyDetailsCellMapper> bussJourneyDetailsCellMapperProvider,
      Provider<PurchaseOrderResponseMapper> purchaseOrderResponseMapperProvider,
      Provider<PurchaseResponseMapper> purchaseResponseMapperProvider,
      Provider<BusJourneyDetailsLayoutMapper> busJourneyDetailsLayoutMapperProvider,
      Provider<TicketByPnrResponseMapper> ticketByPnrResponseMapperProvider,
      Provider<SearchOrderResponseMapper> searchOrderResponseMapperProvider,
      Provider<VehicleStatusResponseMapper> vehicleStatusResponseMapperProvider) {
    return new HomeRepositoryImpl_Factory(contextProvider, apiServiceProvider, vehicleStatusApiProvider, cachingManagerProvider, partnerSettingsMapperProvider, sessionMapperProvider, busStationMapperProvider, journeyListParamResponseMapperProvider, bussJourneyDetailsCellMapperProvider, purchaseOrderResponseMapperProvider, purchaseResponseMapperProvider, busJourneyDetailsLayoutMapperProvider, ticketByPnrResponseMapperProvider, searchOrderResponseMapperProvider, vehicleStatusResponseMapperProvider);
  }

  /**
   * Builds the repository from already resolved values without touching any provider, so get()
   * funnels through this one place and a caller that already holds all fifteen dependencies can
   * construct the repository directly.
   */
  public static HomeRepositoryImpl newInstance(Context context, HomeService apiService,
      VehicleStatusApi vehicleStatusApi, CachingManager cachingManager,
      PartnerSettingsMapper partnerSettingsMapper, SessionMapper sessionMapper,
      BusStationMapper busStationMapper,
      JourneyListParamResponseMapper journeyListParamResponseMapper,
      BusJourneyDetailsCellMapper bussJourneyDetailsCellMapper,
      PurchaseOrderResponseMapper purchaseOrderResponseMapper,
      PurchaseResponseMapper purchaseResponseMapper,
      BusJourneyDetailsLayoutMapper busJourneyDetailsLayoutMapper,
      TicketByPnrResponseMapper ticketByPnrResponseMapper,
      SearchOrderResponseMapper searchOrderResponseMapper,
      VehicleStatusResponseMapper vehicleStatusResponseMapper) {
    return new HomeRepositoryImpl(context, apiService, vehicleStatusApi, cachingManager, partnerSettingsMapper, sessionMapper, busStationMapper, journeyListParamResponseMapper, bussJourneyDetailsCellMapper, purchaseOrderResponseMapper, purchaseResponseMapper, busJourneyDetailsLayoutMapper, ticketByPnrResponseMapper, searchOrderResponseMapper, vehicleStatusResponseMapper);
  }
}
