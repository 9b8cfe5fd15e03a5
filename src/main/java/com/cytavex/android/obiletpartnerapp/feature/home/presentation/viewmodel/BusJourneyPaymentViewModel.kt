/*
 * Runs the payment calls for a bus journey and publishes each result as observable state. Each
 * public method wraps its request DTO in V2RequestModel, calls the matching HomeRepository
 * operation and collects the returned flow in viewModelScope. Every emission is converted by
 * asResponseState and written to that operation's own MutableStateFlow, which holds Idle until the
 * first emission arrives.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.network.util.asResponseState
import com.cytavex.android.obiletpartnerapp.core.util.state.ResponseState
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.OrderRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SearchOrderRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.TicketPurchaseRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.domain.repository.HomeRepository
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PurchaseOrderResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PurchaseResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.SearchOrderResponseUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BusJourneyPaymentViewModel @Inject constructor(
    private val repository: HomeRepository
) : ViewModel() {
    /**
     * These are plain fields, not flows, so changing them notifies no observer.
     */
    var preOrderResponse: PurchaseOrderResponseUiModel? = null
    var isPreOrderSent = false
    var purchaseWithOpened = false
    var openedTicket: SearchOrderResponseUiModel? = null

    /**
     * Each flow keeps only the latest state, and every new emission replaces the previous value.
     */
    val purchaseFlow: MutableStateFlow<ResponseState<PurchaseResponseUiModel>> = MutableStateFlow(ResponseState.Idle())
    val purchaseWithOpenedTicketFlow: MutableStateFlow<ResponseState<PurchaseResponseUiModel>> = MutableStateFlow(ResponseState.Idle())
    val searchOrderFlow: MutableStateFlow<ResponseState<List<SearchOrderResponseUiModel>>> = MutableStateFlow(ResponseState.Idle())
    val prepareOrderFlow: MutableStateFlow<ResponseState<PurchaseOrderResponseUiModel>> = MutableStateFlow(ResponseState.Idle())

    fun purchase(request: TicketPurchaseRequestDTO) {
        // Each call launches its own coroutine. Two overlapping calls both write into
        // purchaseFlow, and the last emission wins. Collection stops when the ViewModel is
        // cleared.
        viewModelScope.launch {
            repository.purchase(V2RequestModel(request))
                .collect { response ->
                    purchaseFlow.update {
                        response.asResponseState()
                    }
                }
        }
    }

    /**
     * This follows the same pattern as purchase but writes to a separate flow, so a screen can
     * tell the two purchase paths apart.
     */
    fun purchaseWithOpenedTicket(request: TicketPurchaseRequestDTO) {
        viewModelScope.launch {
            repository.purchaseWithOpenedTicket(V2RequestModel(request))
                .collect { response ->
                    purchaseWithOpenedTicketFlow.update {
                        response.asResponseState()
                    }
                }
        }
    }

    /**
     * Results go to prepareOrderFlow, which is kept apart from the purchase flows.
     */
    fun prepareOrder(request: OrderRequestDTO) {
        viewModelScope.launch {
            repository.prepareOrder(V2RequestModel(request))
                .collect { response ->
                    prepareOrderFlow.update {
                        response.asResponseState()
                    }
                }
        }
    }

    /**
     * Unlike the other operations, this state carries a list of matching orders.
     */
    fun searchOrder(request: SearchOrderRequestDTO) {
        viewModelScope.launch {
            repository.searchOrder(V2RequestModel(request))
                .collect { response ->
                    searchOrderFlow.update {
                        response.asResponseState()
                    }
                }
        }
    }
}
