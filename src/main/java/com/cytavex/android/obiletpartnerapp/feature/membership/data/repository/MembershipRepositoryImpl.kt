/*
 * Exposes the membership, customer and ticket endpoints of MembershipService to the domain layer
 * as flows of Resource values. Each method wraps one service call in a trailing lambda and hands
 * it, with a mapping lambda, to a helper on a single shared NetworkUtils instance. The helper runs
 * the call and builds the Resource. The mapping lambda turns the returned DTO into a UI model, or
 * passes a Boolean through. Apart from the injected mappers and that NetworkUtils instance, the
 * repository keeps no state between calls.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.data.repository

import android.content.Context

import com.cytavex.android.obiletpartnerapp.core.network.dto.common.CytavexRequestModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.member.MemberNewRequestDTO
import com.cytavex.android.obiletpartnerapp.core.network.util.NetworkUtils
import com.cytavex.android.obiletpartnerapp.core.network.util.Resource
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.member.MemberDataModelMapper
import com.cytavex.android.obiletpartnerapp.core.ui.model.MemberDataModelUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.OpenOrCancelRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SearchOrderRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.SearchOrderResponseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper.UserMapper
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.SearchOrderResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.UserUiModel
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.ChangePasswordRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.FindMemberByMailRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.MemberFirstForTokenValidRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.MemberValidRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.SendForgetPasswordRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.service.MembershipService
import com.cytavex.android.obiletpartnerapp.feature.membership.domain.repository.MembershipRepository
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.mapper.LoginForTokenMapper
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.mapper.RegisterResponseMapper
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model.LoginForTokenUiModel
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model.RegisterResponseUiModel

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Repository that turns each MembershipService call into a Flow of Resource. The three password
 * and mail endpoints take an CytavexRequestModel and go through safeApiCallForMemberResponse. All
 * others take a V2RequestModel and use safeApiCallForCytavexResponse. Keep each endpoint on the
 * helper that matches its request envelope.
 */
class MembershipRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val apiService: MembershipService,
    private val memberDataModelMapper: MemberDataModelMapper,
    private val registerResponseMapper: RegisterResponseMapper,
    private val loginForTokenMapper: LoginForTokenMapper,
    private val userMapper: UserMapper,
    private val searchOrderResponseMapper: SearchOrderResponseMapper
) : MembershipRepository {

    /**
     * Built once from the injected application context rather than a screen's context, so the
     * repository can hold it for its whole lifetime. Every method here goes through this one
     * instance.
     */
    private val networkUtils = NetworkUtils(context)

    /**
     * The mapping lambda keeps a null DTO as null instead of handing it to mapToUiModel, so a
     * response without a member body reaches the caller as a null payload.
     */
    override suspend fun changePass(
        request: CytavexRequestModel<ChangePasswordRequestDTO>
    ): Flow<Resource<MemberDataModelUiModel?>> {
        return networkUtils.safeApiCallForMemberResponse(
            mapFromModel = { dto -> dto?.let { memberDataModelMapper.mapToUiModel(it) } }
        ) {
            // This call sits inside the trailing lambda, so the request is sent only when
            // safeApiCallForMemberResponse invokes it.
            apiService.changePass(request)
        }
    }

    /**
     * Uses the same member mapping as changePass and sendForgetPass, so all three give the caller
     * the same MemberDataModelUiModel type.
     */
    override suspend fun findByMail(
        request: CytavexRequestModel<FindMemberByMailRequestDTO>
    ): Flow<Resource<MemberDataModelUiModel?>> {
        return networkUtils.safeApiCallForMemberResponse(
            mapFromModel = { dto -> dto?.let { memberDataModelMapper.mapToUiModel(it) } }
        ) {
            apiService.findByMail(request)
        }
    }

    override suspend fun sendForgetPass(
        request: CytavexRequestModel<SendForgetPasswordRequestDTO>
    ): Flow<Resource<MemberDataModelUiModel?>> {
        return networkUtils.safeApiCallForMemberResponse(
            mapFromModel = { dto -> dto?.let { memberDataModelMapper.mapToUiModel(it) } }
        ) {
            apiService.sendForgetPass(request)
        }
    }

    /**
     * Shares registerResponseMapper with memberNew, so a login and a registration both produce a
     * RegisterResponseUiModel.
     */
    override suspend fun login(
        request: V2RequestModel<MemberValidRequestDTO>
    ): Flow<Resource<RegisterResponseUiModel?>> {
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { dto -> dto?.let { registerResponseMapper.mapToUiModel(it) } }
        ) {
            apiService.login(request)
        }
    }

    /**
     * Uses its own loginForTokenMapper and yields a LoginForTokenUiModel rather than the register
     * model that login returns. As elsewhere, a null body stays null.
     */
    override suspend fun firstLoginForToken(
        request: V2RequestModel<MemberFirstForTokenValidRequestDTO>
    ): Flow<Resource<LoginForTokenUiModel?>> {
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { dto -> dto?.let { loginForTokenMapper.mapToUiModel(it) } }
        ) {
            apiService.firstLoginForToken(request)
        }
    }

    override suspend fun memberNew(
        request: V2RequestModel<MemberNewRequestDTO>
    ): Flow<Resource<RegisterResponseUiModel?>> {
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { dto -> dto?.let { registerResponseMapper.mapToUiModel(it) } }
        ) {
            apiService.memberNew(request)
        }
    }

    override suspend fun getCustomer(): Flow<Resource<UserUiModel?>> {
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { dto -> dto?.let { userMapper.mapToUiModel(it) } }
        ) {
            // No input is needed, so the envelope is sent with a null payload.
            apiService.getCustomer(V2RequestModel<String>(null))
        }
    }

    /**
     * Maps with userMapper, the same mapper getCustomer uses, so reading and updating the customer
     * yield the same UserUiModel type.
     */
    override suspend fun updateCustomer(
        request: V2RequestModel<MemberNewRequestDTO>
    ): Flow<Resource<UserUiModel?>> {
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { dto -> dto?.let { userMapper.mapToUiModel(it) } }
        ) {
            apiService.updateCustomer(request)
        }
    }

    /**
     * mapFromModel is the identity: the service's Boolean is handed on unchanged, including null,
     * and no mapper is involved.
     */
    override suspend fun cancelMembership(
        request: V2RequestModel<String>
    ): Flow<Resource<Boolean?>> {
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { it }
        ) {
            apiService.cancelMembership(request)
        }
    }

    /**
     * Uses the same identity mapping as cancelMembership. The two differ only in the service
     * endpoint they call.
     */
    override suspend fun deactivateCustomer(
        request: V2RequestModel<String>
    ): Flow<Resource<Boolean?>> {
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { it }
        ) {
            apiService.deactivateCustomer(request)
        }
    }

    override suspend fun getCustomerTickets(): Flow<Resource<List<SearchOrderResponseUiModel>?>> {
        // The mapped list goes through filterNotNull, so any order that maps to null is dropped.
        // For example, three orders with one mapping to null give a list of two. A null list stays
        // null rather than becoming empty.
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { list -> list?.let { searchOrderResponseMapper.mapToUiModelList(it).filterNotNull() } }
        ) {
            apiService.getCustomerTickets(V2RequestModel<String>(null))
        }
    }

    /**
     * Takes the same OpenOrCancelRequestDTO type as openTicket, and its Boolean result passes
     * through without mapping.
     */
    override suspend fun cancelTicket(
        request: V2RequestModel<OpenOrCancelRequestDTO>
    ): Flow<Resource<Boolean?>> {
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { it }
        ) {
            apiService.cancelTicket(request)
        }
    }

    /**
     * Mirrors cancelTicket, with the same request type and the same identity mapping. Only the
     * service endpoint differs.
     */
    override suspend fun openTicket(
        request: V2RequestModel<OpenOrCancelRequestDTO>
    ): Flow<Resource<Boolean?>> {
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { it }
        ) {
            apiService.openTicket(request)
        }
    }

    override suspend fun searchOrder(
        request: V2RequestModel<SearchOrderRequestDTO>
    ): Flow<Resource<List<SearchOrderResponseUiModel>?>> {
        // Uses the same list mapping and null filtering as getCustomerTickets, so both return
        // SearchOrderResponseUiModel lists of the same shape. Here the search criteria come from
        // the caller's SearchOrderRequestDTO instead of an empty envelope.
        return networkUtils.safeApiCallForCytavexResponse(
            mapFromModel = { list -> list?.let { searchOrderResponseMapper.mapToUiModelList(it).filterNotNull() } }
        ) {
            apiService.searchOrder(request)
        }
    }
}
