/*
 * Drives member signup along two independent paths. memberNew sends a registration request through
 * MembershipRepository and mirrors each emission, converted by asResponseState, into
 * memberNewFlow, which keeps the latest state. setNewMemberState passes SignupFragmentState values
 * through a Channel to whoever collects newMemberStateFlow, as one-off events.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.member.MemberNewRequestDTO
import com.cytavex.android.obiletpartnerapp.core.network.util.asResponseState
import com.cytavex.android.obiletpartnerapp.core.util.state.ResponseState
import com.cytavex.android.obiletpartnerapp.feature.membership.domain.repository.MembershipRepository
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model.RegisterResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.state.SignupFragmentState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SignupViewModel @Inject constructor(private val repository: MembershipRepository) :
    ViewModel() {

    /**
     * With the default rendezvous capacity, send suspends until a collector takes the value, and
     * receiveAsFlow hands each state to one collector only, without replay.
     */
    private val newMemberStateChannel = Channel<SignupFragmentState>()
    val newMemberStateFlow: Flow<SignupFragmentState> = newMemberStateChannel.receiveAsFlow()

    fun setNewMemberState(state: SignupFragmentState) {
        // Because send suspends, it runs in a coroutine, and with no collector it waits until one
        // appears or viewModelScope is cancelled.
        viewModelScope.launch { newMemberStateChannel.send(state) }
    }

    val memberNewFlow =
        MutableStateFlow<ResponseState<RegisterResponseUiModel?>>(ResponseState.Idle())

    fun memberNew(request: MemberNewRequestDTO) {
        viewModelScope.launch {
            repository.memberNew(
                request = V2RequestModel(request)
            ).collect { resource ->
                memberNewFlow.update { resource.asResponseState() }
            }
        }
    }

}
