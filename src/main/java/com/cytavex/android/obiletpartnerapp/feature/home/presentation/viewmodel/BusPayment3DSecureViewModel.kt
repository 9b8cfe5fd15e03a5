/*
 * Supports a bus payment's 3D Secure step along two separate paths. States posted through
 * updatePaymentState reach a collector of paymentStateEvent once each. getPurchaseStatus wraps its
 * request, collects the repository's stream and mirrors every resource into purchaseStatusFlow as
 * a ResponseState. The two pattern strings are mutable holders that outside code sets and reads.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.network.util.asResponseState
import com.cytavex.android.obiletpartnerapp.core.util.state.ResponseState
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.PurchaseStatusRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.domain.repository.HomeRepository
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PurchaseResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.state.BusPayment3DSecureFragmentState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BusPayment3DSecureViewModel @Inject constructor(
    private val repository: HomeRepository,
) : ViewModel() {

    var failPattern: String? = null
    var successPattern: String? = null

    /**
     * A rendezvous channel: send suspends until a collector takes the event, and receiveAsFlow
     * gives each event to only one collector, so a consumed event is never replayed.
     */
    private val _paymentStateEvent = Channel<BusPayment3DSecureFragmentState>()
    val paymentStateEvent: Flow<BusPayment3DSecureFragmentState> = _paymentStateEvent.receiveAsFlow()

    fun updatePaymentState(state: BusPayment3DSecureFragmentState) {
        // Launching lets non-suspending callers post events; with no active collector the send
        // waits until one appears or viewModelScope is cancelled.
        viewModelScope.launch {
            _paymentStateEvent.send(state)
        }
    }

    var purchaseStatusFlow = MutableStateFlow<ResponseState<PurchaseResponseUiModel>>(ResponseState.Idle())
        private set

    /**
     * Each call starts a new collection, so overlapping calls all write into purchaseStatusFlow
     * and the latest emission wins.
     */
    fun getPurchaseStatus(request: PurchaseStatusRequestDTO) {
        viewModelScope.launch {
            repository.purchaseStatus(request = V2RequestModel(data = request)).collect { resource ->
                purchaseStatusFlow.update { resource.asResponseState() }
            }
        }
    }
}
