/*
 * Declares the Retrofit endpoints for the home feature, each a suspend POST that returns a
 * Retrofit Response, so an HTTP error status arrives as a Response with isSuccessful false rather
 * than as an exception, while network failures still throw. The calls fall into three groups by
 * path and body wrapper: client/getsession takes a bare DTO, the web/ calls wrap their payload in
 * V2RequestModel and answer in CytavexResponseModel, and the api/ calls wrap theirs in
 * CytavexRequestModel and answer in a two-argument BaseResponseModel. Paths are relative, so they
 * resolve against the base URL of the Retrofit instance that creates this interface.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.service

import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.BusJourneyDetailsCellDTO
import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.BusJourneyDetailsLayoutDTO
import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.TicketFindResponseDTO
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.BaseResponseModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.CytavexRequestModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.CytavexResponseModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.ticket.TicketByPnrResponseDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.BusStationDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.JourneyListParamResponseDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.JourneyListRequestParamsModelDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.OrderRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.PartnerSettingsDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.PurchaseOrderResponseDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.PurchaseResponseDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.PurchaseStatusRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SearchOrderRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SearchOrderResponseDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SessionDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SessionRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.TicketFindRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.TicketPurchaseRequestDTO

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface HomeService {

    /**
     * Only this call sends its DTO unwrapped. The web/ calls wrap theirs in V2RequestModel, and
     * the api/ calls use CytavexRequestModel.
     */
    @POST("client/getsession")
    suspend fun getSession(@Body request: SessionRequestDTO): Response<CytavexResponseModel<SessionDTO>>

    /**
     * getBusStations, getSeats and getPartnerWebSettings all take V2RequestModel<String>, so the
     * compiler cannot catch a string meant for one being passed to another.
     */
    @POST("web/getstations")
    suspend fun getBusStations(@Body request: V2RequestModel<String>): Response<CytavexResponseModel<List<BusStationDTO>>>

    /**
     * The payload and each returned element are bare Ints, with no DTO to name what they hold.
     */
    @POST("web/getroutes")
    suspend fun getBusRoutes(@Body request: V2RequestModel<Int>): Response<CytavexResponseModel<List<Int>>>

    /**
     * Retrofit sends CUSTOM_TIMEOUT:120000 as an ordinary request header; only getJourneys,
     * getJourneysSinceLastThreeDays and getSeats carry it, so a new call that needs the same
     * treatment needs the same annotation.
     */
    @Headers("CUSTOM_TIMEOUT:120000")
    @POST("web/getjourneys")
    suspend fun getJourneys(
        @Body request: V2RequestModel<JourneyListRequestParamsModelDTO>
    ): Response<CytavexResponseModel<List<JourneyListParamResponseDTO>>>

    /**
     * This call has the same request and response types as getJourneys and differs only in its
     * path, so one request object can be sent to either.
     */
    @Headers("CUSTOM_TIMEOUT:120000")
    @POST("web/GetJourneysSinceLastThreeDays")
    suspend fun getJourneysSinceLastThreeDays(@Body request: V2RequestModel<JourneyListRequestParamsModelDTO>): Response<CytavexResponseModel<List<JourneyListParamResponseDTO>>>

    @Headers("CUSTOM_TIMEOUT:120000")
    @POST("web/getjourneyseats")
    suspend fun getSeats(@Body request: V2RequestModel<String>): Response<CytavexResponseModel<BusJourneyDetailsCellDTO>>

    /**
     * Mixed-case paths such as this one are sent exactly as written.
     */
    @POST("web/PrepareOrder")
    suspend fun preOrder(@Body request: V2RequestModel<OrderRequestDTO>): Response<CytavexResponseModel<PurchaseOrderResponseDTO>>

    /**
     * purchase and purchaseWithOpenedTicket take the same TicketPurchaseRequestDTO and, like
     * purchaseStatus, return PurchaseResponseDTO, so only the path picks the operation.
     */
    @POST("web/purchase")
    suspend fun purchase(@Body request: V2RequestModel<TicketPurchaseRequestDTO>): Response<CytavexResponseModel<PurchaseResponseDTO>>

    @POST("web/purchasestatus")
    suspend fun purchaseStatus(@Body request: V2RequestModel<PurchaseStatusRequestDTO>): Response<CytavexResponseModel<PurchaseResponseDTO>>

    @POST("web/PurchaseWithOpenPassenger")
    suspend fun purchaseWithOpenedTicket(@Body request: V2RequestModel<TicketPurchaseRequestDTO>): Response<CytavexResponseModel<PurchaseResponseDTO>>

    @POST("web/searchorder")
    suspend fun searchOrder(@Body request: V2RequestModel<SearchOrderRequestDTO>): Response<CytavexResponseModel<List<SearchOrderResponseDTO>>>

    @POST("web/GetPartnerWebSettings")
    suspend fun getPartnerWebSettings(
        @Body request: V2RequestModel<String>
    ): Response<CytavexResponseModel<PartnerSettingsDTO>>

    /**
     * ticketFind, ticketPurchase and ticketByPnr all POST to the same api/ path, so the endpoint
     * alone does not tell them apart; whatever selects the operation must travel in the
     * CytavexRequestModel body.
     */
    @POST("api/")
    suspend fun ticketFind(@Body request: CytavexRequestModel<TicketFindRequestDTO>): Response<BaseResponseModel<TicketFindResponseDTO, BusJourneyDetailsLayoutDTO>>

    @POST("api/")
    suspend fun ticketPurchase(@Body request: CytavexRequestModel<TicketPurchaseRequestDTO>): Response<BaseResponseModel<TicketPurchaseRequestDTO, BusJourneyDetailsLayoutDTO>>

    /**
     * This call takes the same request type as ticketFind, but its second type argument is a list
     * of TicketByPnrResponseDTO rather than a layout.
     */
    @POST("api/")
    suspend fun ticketByPnr(@Body request: CytavexRequestModel<TicketFindRequestDTO>): Response<BaseResponseModel<TicketFindResponseDTO, List<TicketByPnrResponseDTO>>>
}
