/*
 * Declares the home feature's operations: network calls that take the same request wrappers as
 * HomeService but hand back UI models, plus storing an equipment ID and a vehicle status lookup.
 * Most members are suspend functions returning a Flow of Resource, so a caller suspends and then
 * collects. getVehicleStatus instead returns a single Result, and storeEquipmentID returns
 * nothing. Because requests stay as DTO wrappers, callers build V2RequestModel or
 * CytavexRequestModel themselves, and conversion to UI models is left to the implementation.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.domain.repository

import com.cytavex.android.obiletpartnerapp.core.network.dto.common.CytavexRequestModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.network.util.Resource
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
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.BusStationUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.JourneyListParamResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PartnerSettingsUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PurchaseOrderResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PurchaseResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.SearchOrderResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.SessionUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.VehicleStatusResponseUiModel

import kotlinx.coroutines.flow.Flow

interface HomeRepository {

    suspend fun getSession(request: SessionRequestDTO): Flow<Resource<SessionUiModel>>

    suspend fun getBusStations(request: V2RequestModel<String>): Flow<Resource<List<BusStationUiModel>>>

    suspend fun getBusRoutes(request: V2RequestModel<Int>): Flow<Resource<List<Int>>>

    /**
     * getBusJourney and getJourneysSinceLastThreeDays share request and result types, so a caller
     * can switch between them without other changes.
     */
    suspend fun getBusJourney(request: V2RequestModel<JourneyListRequestParamsModelDTO>): Flow<Resource<List<JourneyListParamResponseUiModel>>>

    suspend fun getJourneysSinceLastThreeDays(request: V2RequestModel<JourneyListRequestParamsModelDTO>): Flow<Resource<List<JourneyListParamResponseUiModel>>>

    suspend fun getSeats(request: V2RequestModel<String>): Flow<Resource<BusJourneyDetailsCellUiModel>>

    /**
     * This matches HomeService.preOrder by its OrderRequestDTO type rather than by name.
     */
    suspend fun prepareOrder(request: V2RequestModel<OrderRequestDTO>): Flow<Resource<PurchaseOrderResponseUiModel>>

    suspend fun purchase(request: V2RequestModel<TicketPurchaseRequestDTO>): Flow<Resource<PurchaseResponseUiModel>>

    suspend fun purchaseStatus(request: V2RequestModel<PurchaseStatusRequestDTO>): Flow<Resource<PurchaseResponseUiModel>>

    suspend fun purchaseWithOpenedTicket(request: V2RequestModel<TicketPurchaseRequestDTO>): Flow<Resource<PurchaseResponseUiModel>>

    suspend fun searchOrder(request: V2RequestModel<SearchOrderRequestDTO>): Flow<Resource<List<SearchOrderResponseUiModel>>>

    suspend fun getPartnerSettings(request: V2RequestModel<String>): Flow<Resource<PartnerSettingsUiModel>>

    /**
     * ticketFind and ticketPurchase return only a layout UI model, which mirrors the second type
     * argument of HomeService's BaseResponseModel; nothing in these signatures carries the first
     * type argument.
     */
    suspend fun ticketFind(request: CytavexRequestModel<TicketFindRequestDTO>): Flow<Resource<BusJourneyDetailsLayoutUiModel>>

    suspend fun ticketPurchase(request: CytavexRequestModel<TicketPurchaseRequestDTO>): Flow<Resource<BusJourneyDetailsLayoutUiModel>>

    /**
     * Here the result mirrors the list in the second type argument of HomeService.ticketByPnr.
     */
    suspend fun ticketByPnr(request: CytavexRequestModel<TicketFindRequestDTO>): Flow<Resource<List<TicketByPnrResponseUiModel>>>

    suspend fun storeEquipmentID(key: String, equipmentId: String)

    /**
     * Overrides cannot redeclare defaultValue, so callers that omit it get the default given here.
     * The String? element type still allows null.
     */
    suspend fun getEquipmentID(key: String, defaultValue: String = ""): Flow<String?>

    /**
     * This is the only member returning Result instead of a Flow of Resource, so a failure comes
     * back as a Result value to check rather than as an emission.
     */
    suspend fun getVehicleStatus(
        url: String,
        request: VehicleStatusRequestDTO
    ): Result<VehicleStatusResponseUiModel>
}
