/*
 * Runs three member operations through the injected MembershipRepository: updating a customer,
 * cancelling a membership and deactivating a customer. Each public method wraps its argument in
 * V2RequestModel, launches a coroutine in viewModelScope, collects the repository flow and stores
 * each emission, converted by asResponseState, in its own StateFlow. The three flows start Idle
 * and are independent of one another.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.member.MemberNewRequestDTO
import com.cytavex.android.obiletpartnerapp.core.network.util.asResponseState
import com.cytavex.android.obiletpartnerapp.core.util.state.ResponseState
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.UserUiModel
import com.cytavex.android.obiletpartnerapp.feature.membership.domain.repository.MembershipRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MemberDetailViewModel @Inject constructor(
    private val repository: MembershipRepository,
) : ViewModel() {

    /**
     * As a StateFlow it keeps only the latest state and replays it to each new collector, so a
     * screen that resubscribes sees the last result again.
     */
    val updateCustomerFlow =
        MutableStateFlow<ResponseState<UserUiModel?>>(ResponseState.Idle())
    val cancelMembershipFlow =
        MutableStateFlow<ResponseState<Boolean?>>(ResponseState.Idle())
    val deactivateCustomerFlow =
        MutableStateFlow<ResponseState<Boolean?>>(ResponseState.Idle())

    /**
     * Each call starts a separate coroutine, so overlapping calls all write into
     * updateCustomerFlow and the last emission wins.
     */
    fun updateCustomer(request: MemberNewRequestDTO) {
        viewModelScope.launch {
            repository.updateCustomer(request = V2RequestModel(request))
                .collect { resource ->
                    updateCustomerFlow.update { resource.asResponseState() }
                }
        }
    }

    /**
     * A null argument is wrapped and passed on unchanged.
     */
    fun cancelMembership(request: String?) {
        viewModelScope.launch {
            repository.cancelMembership(request = V2RequestModel(request))
                .collect { resource ->
                    cancelMembershipFlow.update { resource.asResponseState() }
                }
        }
    }

    fun deactivateCustomer(request: String?) {
        viewModelScope.launch {
            repository.deactivateCustomer(request = V2RequestModel(request))
                .collect { resource ->
                    deactivateCustomerFlow.update { resource.asResponseState() }
                }
        }
    }

}
