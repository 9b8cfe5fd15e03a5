/*
 * Holds the state for two independent membership requests: looking up a member by email and
 * sending a forgotten-password request. Each request has its own flow, which starts Idle. Calling
 * its method launches a coroutine in viewModelScope that collects the repository flow and writes
 * each emission, mapped through asResponseState, into that flow. The two requests share no state
 * and can be called in any order.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.CytavexRequestModel
import com.cytavex.android.obiletpartnerapp.core.network.util.asResponseState
import com.cytavex.android.obiletpartnerapp.core.ui.model.MemberDataModelUiModel
import com.cytavex.android.obiletpartnerapp.core.util.state.ResponseState
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.FindMemberByMailRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.SendForgetPasswordRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.domain.repository.MembershipRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ForgetPasswordViewModel @Inject constructor(private val repository: MembershipRepository): ViewModel() {
    /**
     * Stays Idle until findByMail runs, then always holds only the latest mapped emission.
     */
    val findByMailFlow = MutableStateFlow<ResponseState<MemberDataModelUiModel?>>(ResponseState.Idle())
    /**
     * Returns the launched Job. A second call before the first finishes starts another collector
     * on the same flow, so whichever emits last wins.
     */
    fun findByMail(request: CytavexRequestModel<FindMemberByMailRequestDTO>) =
        viewModelScope.launch {
            repository.findByMail(request).collect { result -> findByMailFlow.update { result.asResponseState() } }
        }

    val forgetPassData = MutableStateFlow<ResponseState<MemberDataModelUiModel?>>(ResponseState.Idle())
    fun sendForgetPass(request: CytavexRequestModel<SendForgetPasswordRequestDTO>)=
        viewModelScope.launch {
            // Each emission replaces the previous value, and collection stops when the ViewModel
            // is cleared and viewModelScope is cancelled.
            repository.sendForgetPass(request).collect { result -> forgetPassData.update { result.asResponseState() } }
        }
}
