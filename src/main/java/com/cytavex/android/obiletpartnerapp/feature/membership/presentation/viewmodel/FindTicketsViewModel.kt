/*
 * Holds the ticket lookup screen's state in four StateFlows, one each for the customer's tickets,
 * order search, cancel and open. Each request method starts a coroutine in viewModelScope that
 * collects the repository's flow and writes each emission, converted by asResponseState, into its
 * matching StateFlow, which the UI observes. The UI also keeps a few plain fields here: which
 * sections are expanded, the past and future ticket lists, and passengers. resetFlowContent puts
 * all of them back to their starting values.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.network.util.asResponseState
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel
import com.cytavex.android.obiletpartnerapp.core.util.state.ResponseState
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.OpenOrCancelRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SearchOrderRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.SearchOrderResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.membership.domain.repository.MembershipRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FindTicketsViewModel @Inject constructor(
    private val repository: MembershipRepository
): ViewModel() {

    /**
     * Every flow starts as Idle, so observers see no result until a request emits.
     */
    val customerTicketsFlow = MutableStateFlow<ResponseState<List<SearchOrderResponseUiModel>?>>(ResponseState.Idle())
    val cancelTicketFlow = MutableStateFlow<ResponseState<Boolean?>>(ResponseState.Idle())
    val openTicketFlow = MutableStateFlow<ResponseState<Boolean?>>(ResponseState.Idle())
    val searchOrderFlow = MutableStateFlow<ResponseState<List<SearchOrderResponseUiModel>?>>(ResponseState.Idle())

    /**
     * Plain vars that only resetFlowContent touches here; callers set and read them.
     */
    var futureOpened = false
    var pastOpened = false

    /**
     * Filled by callers, not by the request methods; only resetFlowContent empties them.
     */
    val passed = mutableListOf<SearchOrderResponseUiModel>()
    val future = mutableListOf<SearchOrderResponseUiModel>()
    var passengers = mutableListOf<PassengerUiModel>()

    /**
     * Returns no Job, so callers cannot cancel it. Each call adds another collector, and every
     * collector writes into the same customerTicketsFlow.
     */
    fun getCustomerTickets() {
        viewModelScope.launch {
            repository.getCustomerTickets().collect { response ->
                customerTicketsFlow.update { response.asResponseState() }
            }
        }
    }

    /**
     * Wraps the request in V2RequestModel before passing it on. The returned Job lets the caller
     * cancel the collection.
     */
    fun searchOrder(request: SearchOrderRequestDTO): Job = viewModelScope.launch {
        repository.searchOrder(V2RequestModel(request)).collect { response ->
            searchOrderFlow.update { response.asResponseState() }
        }
    }

    fun cancelTicket(request: OpenOrCancelRequestDTO): Job = viewModelScope.launch {
        repository.cancelTicket(V2RequestModel(request)).collect { response ->
            cancelTicketFlow.update { response.asResponseState() }
        }
    }

    fun openTicket(request: OpenOrCancelRequestDTO): Job = viewModelScope.launch {
        repository.openTicket(V2RequestModel(request)).collect { response ->
            openTicketFlow.update { response.asResponseState() }
        }
    }

    /**
     * Sets each flow to Idle but cancels no running coroutine, so a request still collecting can
     * write a result again after this call.
     */
    fun resetFlowContent() {
        customerTicketsFlow.update { ResponseState.Idle() }
        cancelTicketFlow.update { ResponseState.Idle() }
        openTicketFlow.update { ResponseState.Idle() }
        searchOrderFlow.update { ResponseState.Idle() }
        futureOpened = false
        pastOpened = false
        passed.clear()
        future.clear()
        // Clears the list currently held by passengers; since it is a var, a list assigned earlier
        // by a caller is the one emptied.
        passengers.clear()
    }
}
