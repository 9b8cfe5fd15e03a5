/*
 * Drives login and a customer lookup, each through its own state flow that starts Idle. Each
 * method launches a coroutine in viewModelScope that collects the matching repository flow. Every
 * emission is mapped by asResponseState and overwrites that flow's value. The two flows share no
 * state, so observers of one never see results from the other.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.network.util.asResponseState
import com.cytavex.android.obiletpartnerapp.core.util.state.ResponseState
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.UserUiModel
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.MemberValidRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.domain.repository.MembershipRepository
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model.RegisterResponseUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(private val repository: MembershipRepository) : ViewModel() {
    /**
     * Carries the register-response UI model for login and keeps only the most recent emission.
     */
    val loginFlow = MutableStateFlow<ResponseState<RegisterResponseUiModel?>>(ResponseState.Idle())
    /**
     * The expression body returns the Job from launch, so callers can cancel the request.
     */
    fun login(request: V2RequestModel<MemberValidRequestDTO>) = viewModelScope.launch {
        repository.login(request).collect { result -> loginFlow.update { result.asResponseState() } }
    }

    val customerFlow = MutableStateFlow<ResponseState<UserUiModel?>>(ResponseState.Idle())
    /**
     * Takes no request and returns Unit, unlike login, so the caller cannot get or cancel the Job.
     */
    fun getCustomer() {
        viewModelScope.launch {
            // Repeated calls each start a new collector writing customerFlow, and the last
            // emission wins.
            repository.getCustomer().collect { result -> customerFlow.update { result.asResponseState() } }
        }
    }
}
