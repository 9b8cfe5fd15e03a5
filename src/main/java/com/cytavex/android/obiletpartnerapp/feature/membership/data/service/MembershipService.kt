/*
 * Declares the Retrofit endpoints for account, password and ticket operations, each a suspend POST
 * whose result comes back wrapped in Retrofit's Response. Because of that wrapper, a non-2xx
 * status does not throw, so callers must check isSuccessful and a possibly null body themselves,
 * while network failures still throw. Two envelope families are used: the three "api/" calls send
 * CytavexRequestModel and receive BaseResponseModel typed by both request and result, while the
 * web/ and membership/ routes send V2RequestModel and receive CytavexResponseModel. Paths are
 * relative, so the base URL on the Retrofit instance decides the host.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.data.service

import com.cytavex.android.obiletpartnerapp.core.network.dto.common.BaseResponseModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.CytavexRequestModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.CytavexResponseModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.member.MemberDataModelDTO
import com.cytavex.android.obiletpartnerapp.core.network.dto.member.MemberNewRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.OpenOrCancelRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SearchOrderRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SearchOrderResponseDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.UserDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.ChangePasswordRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.FindMemberByMailRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.LoginForTokenResponseDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.MemberFirstForTokenValidRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.MemberValidRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.RegisterResponseDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.SendForgetPasswordRequestDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MembershipService {

    /**
     * findByMail, sendForgetPass and changePass post to the same "api/" path. Only the
     * CytavexRequestModel body tells the server which action is meant.
     */
    @POST("api/")
    suspend fun findByMail(@Body request: CytavexRequestModel<FindMemberByMailRequestDTO>): Response<BaseResponseModel<FindMemberByMailRequestDTO, MemberDataModelDTO>>

    /**
     * Carries only the id from SendForgetPasswordRequestDTO, yet the reply still uses
     * MemberDataModelDTO as its result type, the same as findByMail and changePass.
     */
    @POST("api/")
    suspend fun sendForgetPass(@Body request: CytavexRequestModel<SendForgetPasswordRequestDTO>): Response<BaseResponseModel<SendForgetPasswordRequestDTO, MemberDataModelDTO>>

    @POST("api/")
    suspend fun changePass(@Body request: CytavexRequestModel<ChangePasswordRequestDTO>): Response<BaseResponseModel<ChangePasswordRequestDTO, MemberDataModelDTO>>

    /**
     * login and memberNew share RegisterResponseDTO as their result, so a change to that DTO
     * affects both sign-in and sign-up parsing.
     */
    @POST("web/customerlogin")
    suspend fun login(@Body request: V2RequestModel<MemberValidRequestDTO>): Response<CytavexResponseModel<RegisterResponseDTO>>

    @POST("web/registercustomer")
    suspend fun memberNew(@Body request: V2RequestModel<MemberNewRequestDTO>): Response<CytavexResponseModel<RegisterResponseDTO>>

    /**
     * getCustomer, getCustomerTickets, cancelMembership and deactivateCustomer wrap a bare String
     * in V2RequestModel rather than a DTO.
     */
    @POST("web/getcustomeruser")
    suspend fun getCustomer(@Body request: V2RequestModel<String>): Response<CytavexResponseModel<UserDTO>>

    @POST("web/getcustomertickets")
    suspend fun getCustomerTickets(@Body request: V2RequestModel<String>): Response<CytavexResponseModel<List<SearchOrderResponseDTO>>>

    /**
     * Decodes into the same List<SearchOrderResponseDTO> as getCustomerTickets, so both calls
     * depend on one DTO shape.
     */
    @POST("web/searchorder")
    suspend fun searchOrder(@Body request: V2RequestModel<SearchOrderRequestDTO>): Response<CytavexResponseModel<List<SearchOrderResponseDTO>>>

    /**
     * cancelTicket and openTicket send the same OpenOrCancelRequestDTO and differ only in path, so
     * calling the wrong method sends an identical body to the other action.
     */
    @POST("web/RefundPassengers")
    suspend fun cancelTicket(@Body request: V2RequestModel<OpenOrCancelRequestDTO>): Response<CytavexResponseModel<Boolean>>

    @POST("web/OpenPassengers")
    suspend fun openTicket(@Body request: V2RequestModel<OpenOrCancelRequestDTO>): Response<CytavexResponseModel<Boolean>>

    @POST("web/CancelMembership")
    suspend fun cancelMembership(@Body request: V2RequestModel<String>): Response<CytavexResponseModel<Boolean>>

    /**
     * Reuses MemberNewRequestDTO from registration as the update payload and returns UserDTO, the
     * same type getCustomer yields.
     */
    @POST("web/UpdateCustomerUser")
    suspend fun updateCustomer(@Body request: V2RequestModel<MemberNewRequestDTO>): Response<CytavexResponseModel<UserDTO>>

    /**
     * The only route under membership/ rather than web/, and the only one returning
     * LoginForTokenResponseDTO instead of RegisterResponseDTO.
     */
    @POST("membership/userlogin")
    suspend fun firstLoginForToken(@Body request: V2RequestModel<MemberFirstForTokenValidRequestDTO>): Response<CytavexResponseModel<LoginForTokenResponseDTO>>

    /**
     * Same String-in, Boolean-out shape as cancelMembership, but posted to its own path.
     */
    @POST("web/DeactivateCustomer")
    suspend fun deactivateCustomer(@Body request: V2RequestModel<String>): Response<CytavexResponseModel<Boolean>>
}
