/*
 * Declares the membership data operations that presentation code calls for registration, login,
 * password recovery and change, account cancellation and deactivation, ticket open and cancel,
 * order search, and reading and updating the customer profile. Callers pass network request DTOs
 * and get results back already mapped to UI models inside Resource, so no response DTO appears in
 * this contract.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.domain.repository

import com.cytavex.android.obiletpartnerapp.core.network.dto.common.CytavexRequestModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.member.MemberNewRequestDTO
import com.cytavex.android.obiletpartnerapp.core.network.util.Resource
import com.cytavex.android.obiletpartnerapp.core.ui.model.MemberDataModelUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.OpenOrCancelRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SearchOrderRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.SearchOrderResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.UserUiModel
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.ChangePasswordRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.FindMemberByMailRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.MemberFirstForTokenValidRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.MemberValidRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.SendForgetPasswordRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model.LoginForTokenUiModel
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model.RegisterResponseUiModel
import kotlinx.coroutines.flow.Flow

/**
 * Every call is suspend and returns a Flow, so the request runs only when the caller collects the
 * result. The payload type is nullable, so callers must handle a null result. Requests come in two
 * envelope types, V2RequestModel and CytavexRequestModel, and each method fixes which one it takes.
 */
interface MembershipRepository {
    /**
     * Takes the same request DTO as updateCustomer, but returns a registration result instead of
     * the user profile model.
     */
    suspend fun memberNew(request: V2RequestModel<MemberNewRequestDTO>): Flow<Resource<RegisterResponseUiModel?>>
    /**
     * Returns the same model type as memberNew, so the registration and login screens can handle
     * their results in the same way.
     */
    suspend fun login(request: V2RequestModel<MemberValidRequestDTO>): Flow<Resource<RegisterResponseUiModel?>>
    /**
     * findByMail, sendForgetPass and changePass all take the CytavexRequestModel envelope and
     * return a MemberDataModelUiModel.
     */
    suspend fun findByMail(request: CytavexRequestModel<FindMemberByMailRequestDTO>): Flow<Resource<MemberDataModelUiModel?>>
    suspend fun sendForgetPass(request: CytavexRequestModel<SendForgetPasswordRequestDTO>): Flow<Resource<MemberDataModelUiModel?>>
    suspend fun firstLoginForToken(request: V2RequestModel<MemberFirstForTokenValidRequestDTO>): Flow<Resource<LoginForTokenUiModel?>>
    suspend fun changePass(request: CytavexRequestModel<ChangePasswordRequestDTO>): Flow<Resource<MemberDataModelUiModel?>>
    /**
     * The payload is a bare String, as in deactivateCustomer; the Boolean reports the outcome, and
     * null must also be handled.
     */
    suspend fun cancelMembership(request: V2RequestModel<String>): Flow<Resource<Boolean?>>
    /**
     * openTicket and cancelTicket take the same request type and differ only in the operation they
     * request.
     */
    suspend fun openTicket(request: V2RequestModel<OpenOrCancelRequestDTO>): Flow<Resource<Boolean?>>
    suspend fun cancelTicket(request: V2RequestModel<OpenOrCancelRequestDTO>): Flow<Resource<Boolean?>>
    /**
     * Takes no request argument, so whatever identifies the customer has to come from the
     * implementation rather than from the caller.
     */
    suspend fun getCustomerTickets(): Flow<Resource<List<SearchOrderResponseUiModel>?>>
    suspend fun searchOrder(request: V2RequestModel<SearchOrderRequestDTO>): Flow<Resource<List<SearchOrderResponseUiModel>?>>
    suspend fun deactivateCustomer(request: V2RequestModel<String>): Flow<Resource<Boolean?>>
    /**
     * Takes no request argument, like getCustomerTickets.
     */
    suspend fun getCustomer(): Flow<Resource<UserUiModel?>>
    suspend fun updateCustomer(request: V2RequestModel<MemberNewRequestDTO>): Flow<Resource<UserUiModel?>>
}
