/*
 * Supplies the home feature's data by sending remote requests, turning their payloads into UI
 * models, and reading or writing one cached string. Most methods pass two lambdas to a shared
 * NetworkUtils helper. The trailing lambda calls a HomeService endpoint, and mapFromModel converts
 * the returned payload with the matching mapper. The helper returns the Flow of Resource that
 * callers collect. Three helper variants are used, and each endpoint is paired with one of them.
 * Vehicle status skips NetworkUtils: it calls a separate API on the IO dispatcher and reports
 * through Kotlin's Result, while equipment ids go through CachingManager.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.repository

import android.content.Context

import com.cytavex.android.obiletpartnerapp.core.local.caching.abstraction.CachingManager
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.CytavexRequestModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.network.util.NetworkUtils
import com.cytavex.android.obiletpartnerapp.core.network.util.Resource
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.BusJourneyDetailsCellMapper
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.BusJourneyDetailsLayoutMapper
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.ticket.TicketByPnrResponseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.model.TicketByPnrResponseUiModel
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.BusJourneyDetailsCellUiModel
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.BusJourneyDetailsLayoutUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.JourneyListRequestParamsModelDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.OrderRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.PurchaseStatusRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SearchOrderRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SessionRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.TicketFindRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.TicketPurchaseRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.VehicleStatusRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.service.HomeService
import com.cytavex.android.obiletpartnerapp.feature.home.data.service.VehicleStatusApi
import com.cytavex.android.obiletpartnerapp.feature.home.domain.repository.HomeRepository
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.BusStationMapper
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.JourneyListParamResponseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.PartnerSettingsMapper
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.PurchaseOrderResponseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.PurchaseResponseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.SearchOrderResponseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.SessionMapper
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.VehicleStatusResponseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.BusStationUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.JourneyListParamResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PartnerSettingsUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PurchaseOrderResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PurchaseResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.SearchOrderResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.SessionUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.VehicleStatusResponseUiModel

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Hilt builds this class through the injected constructor. context has no val, so it lives on only
 * inside the NetworkUtils built below. PurchaseResponseMapper serves three methods, while
 * JourneyListParamResponseMapper and BusJourneyDetailsLayoutMapper each serve two, so a change to
 * any of them reaches all of its callers.
 */
class HomeRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val apiService: HomeService,
    private val vehicleStatusApi: VehicleStatusApi,
    private val cachingManager: CachingManager,
    private val partnerSettingsMapper: PartnerSettingsMapper,
    private val sessionMapper: SessionMapper,
    private val busStationMapper: BusStationMapper,
    private val journeyListParamResponseMapper: JourneyListParamResponseMapper,
    private val bussJourneyDetailsCellMapper: BusJourneyDetailsCellMapper,
    private val purchaseOrderResponseMapper: PurchaseOrderResponseMapper,
    private val purchaseResponseMapper: PurchaseResponseMapper,
    private val busJourneyDetailsLayoutMapper: BusJourneyDetailsLayoutMapper,
    private val ticketByPnrResponseMapper: TicketByPnrResponseMapper,
    private val searchOrderResponseMapper: SearchOrderResponseMapper,
    private val vehicleStatusResponseMapper: VehicleStatusResponseMapper
) : HomeRepository {

    /**
     * One instance is created per repository and shared by every network method here. It is built
     * from the application context, so this helper holds no Activity.
     */
    private val networkUtils = NetworkUtils(context)

    /**
     * The request wraps a String payload, and the result is a single settings model rather than a
     * list.
     */
    override suspend fun getPartnerSettings(
        request: V2RequestModel<String>
    ): Flow<Resource<PartnerSettingsUiModel>> {
        // NetworkUtils hands over a non-null payload, and a mapper given a non-null DTO returns a
        // non-null model, so the result is non-null. The same pattern repeats in every call below.
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { dto -> partnerSettingsMapper.mapToUiModel(dto)!! }
        ) {
            // The trailing lambda is only passed here, not called; the request is sent whenever
            // NetworkUtils invokes it.
            apiService.getPartnerWebSettings(request)
        }
    }

    override suspend fun getSession(request: SessionRequestDTO): Flow<Resource<SessionUiModel>> {
        // Follows the same pattern as getPartnerSettings, but the body is a bare SessionRequestDTO
        // with no V2RequestModel wrapper.
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { dto -> sessionMapper.mapToUiModel(dto)!! }
        ) {
            apiService.getSession(request)
        }
    }

    override suspend fun getBusStations(
        request: V2RequestModel<String>
    ): Flow<Resource<List<BusStationUiModel>>> {
        // filterNotNull drops any entries the mapper returned as null. For example, three stations
        // with one mapped to null give a list of two.
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { dto -> busStationMapper.mapToUiModelList(dto).filterNotNull() }
        ) {
            apiService.getBusStations(request)
        }
    }

    /**
     * The request wraps a single Int, and the result is a list of Int.
     */
    override suspend fun getBusRoutes(request: V2RequestModel<Int>): Flow<Resource<List<Int>>> {
        // Route ids need no mapping, so the list is passed through as it is.
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { dto -> dto }
        ) {
            apiService.getBusRoutes(request)
        }
    }

    override suspend fun getBusJourney(request: V2RequestModel<JourneyListRequestParamsModelDTO>): Flow<Resource<List<JourneyListParamResponseUiModel>>> {
        // getBusJourney and getJourneysSinceLastThreeDays send the same request type and share one
        // mapper. They differ only in the HomeService endpoint they call.
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { dto -> journeyListParamResponseMapper.mapToUiModelList(dto).filterNotNull() }
        ) {
            apiService.getJourneys(request)
        }
    }

    override suspend fun getJourneysSinceLastThreeDays(
        request: V2RequestModel<JourneyListRequestParamsModelDTO>
    ): Flow<Resource<List<JourneyListParamResponseUiModel>>> {
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { dto -> journeyListParamResponseMapper.mapToUiModelList(dto).filterNotNull() }
        ) {
            // The request is forwarded unchanged; nothing in this method narrows or sets the
            // dates.
            apiService.getJourneysSinceLastThreeDays(request)
        }
    }

    /**
     * Returns Result rather than a Flow of Resource. The outcome is decided here, not inside
     * NetworkUtils, and url is passed straight to VehicleStatusApi with the request.
     */
    override suspend fun getVehicleStatus(
        url: String,
        request: VehicleStatusRequestDTO
    ): Result<VehicleStatusResponseUiModel> {
        // withContext runs the whole try expression on the IO dispatcher and hands its Result back
        // to the suspended caller.
        return withContext(Dispatchers.IO) {
            try {
                val response = vehicleStatusApi.getVehicleStatus(url, request)
                // A response that arrives with success false becomes a failure carrying the
                // server's description. For example, success false with description "D" yields
                // Result.failure(Exception("D")).
                if (response.success) {
                    // If the mapper returns null, the !! throws inside the try. The caller then
                    // receives Result.failure holding a NullPointerException.
                    Result.success(vehicleStatusResponseMapper.mapToUiModel(response)!!)
                } else {
                    Result.failure(Exception(response.description))
                }
            } catch (e: Exception) {
                // Any Exception thrown by the API call or the mapper is wrapped here rather than
                // rethrown, so callers check the Result instead of catching.
                Result.failure(e)
            }
        }
    }

    /**
     * The seat payload maps to a single cell model, not a list. The mapper property is named
     * bussJourneyDetailsCellMapper.
     */
    override suspend fun getSeats(request: V2RequestModel<String>): Flow<Resource<BusJourneyDetailsCellUiModel>> {
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { dto -> bussJourneyDetailsCellMapper.mapToUiModel(dto)!! }
        ) {
            apiService.getSeats(request)
        }
    }

    /**
     * prepareOrder calls the service method named preOrder, so trace this flow under both names.
     */
    override suspend fun prepareOrder(request: V2RequestModel<OrderRequestDTO>): Flow<Resource<PurchaseOrderResponseUiModel>> {
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { dto -> purchaseOrderResponseMapper.mapToUiModel(dto)!! }
        ) {
            apiService.preOrder(request)
        }
    }

    /**
     * purchase, purchaseWithOpenedTicket and purchaseStatus all map to PurchaseResponseUiModel
     * with the same mapper. Callers can treat their results alike; only the endpoint and request
     * type differ.
     */
    override suspend fun purchase(
        request: V2RequestModel<TicketPurchaseRequestDTO>
    ): Flow<Resource<PurchaseResponseUiModel>> {
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { dto -> purchaseResponseMapper.mapToUiModel(dto)!! }
        ) {
            apiService.purchase(request)
        }
    }

    /**
     * Sends the same TicketPurchaseRequestDTO body as purchase, but to the
     * purchaseWithOpenedTicket endpoint.
     */
    override suspend fun purchaseWithOpenedTicket(
        request: V2RequestModel<TicketPurchaseRequestDTO>
    ): Flow<Resource<PurchaseResponseUiModel>> {
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { dto -> purchaseResponseMapper.mapToUiModel(dto)!! }
        ) {
            apiService.purchaseWithOpenedTicket(request)
        }
    }

    /**
     * Takes a PurchaseStatusRequestDTO instead of a purchase body, yet its result has the same
     * shape as a purchase.
     */
    override suspend fun purchaseStatus(
        request: V2RequestModel<PurchaseStatusRequestDTO>
    ): Flow<Resource<PurchaseResponseUiModel>> {
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { dto -> purchaseResponseMapper.mapToUiModel(dto)!! }
        ) {
            apiService.purchaseStatus(request)
        }
    }

    override suspend fun ticketPurchase(
        request: CytavexRequestModel<TicketPurchaseRequestDTO>
    ): Flow<Resource<BusJourneyDetailsLayoutUiModel>> {
        // ticketPurchase and ticketFind take an CytavexRequestModel rather than a V2RequestModel
        // and go through safeApiCallForSeatResponse. Both map the result to the same layout model.
        return networkUtils.safeApiCallForSeatResponse(
            mapFromModel = { dto -> busJourneyDetailsLayoutMapper.mapToUiModel(dto)!! }
        ) {
            apiService.ticketPurchase(request)
        }
    }

    override suspend fun ticketFind(
        request: CytavexRequestModel<TicketFindRequestDTO>
    ): Flow<Resource<BusJourneyDetailsLayoutUiModel>> {
        return networkUtils.safeApiCallForSeatResponse(
            mapFromModel = { dto -> busJourneyDetailsLayoutMapper.mapToUiModel(dto)!! }
        ) {
            apiService.ticketFind(request)
        }
    }

    /**
     * Sends the same CytavexRequestModel<TicketFindRequestDTO> as ticketFind. It returns a list of
     * ticket models rather than a layout model.
     */
    override suspend fun ticketByPnr(
        request: CytavexRequestModel<TicketFindRequestDTO>
    ): Flow<Resource<List<TicketByPnrResponseUiModel>>> {
        // Uses safeApiCallForTicketResponse, unlike the other CytavexRequestModel calls, and maps
        // the payload to a list.
        return networkUtils.safeApiCallForTicketResponse(
            mapFromModel = { dto -> ticketByPnrResponseMapper.mapToUiModelList(dto).filterNotNull() }
        ) {
            apiService.ticketByPnr(request)
        }
    }

    override suspend fun searchOrder(
        request: V2RequestModel<SearchOrderRequestDTO>
    ): Flow<Resource<List<SearchOrderResponseUiModel>>> {
        // As in getBusStations, null entries from the mapper are dropped, so a payload whose
        // entries all map to null gives an empty list.
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { dto -> searchOrderResponseMapper.mapToUiModelList(dto).filterNotNull() }
        ) {
            apiService.searchOrder(request)
        }
    }

    /**
     * The caller chooses the key, and getEquipmentID must be given the same key to read the value
     * back.
     */
    override suspend fun storeEquipmentID(key: String, equipmentId: String) {
        cachingManager.cacheString(key, equipmentId)
    }

    /**
     * Returns CachingManager's Flow as it is, so callers collect it rather than get a single
     * value. defaultValue is forwarded untouched.
     */
    override suspend fun getEquipmentID(key: String, defaultValue: String): Flow<String> {
        return cachingManager.getString(key, defaultValue)
    }
}
