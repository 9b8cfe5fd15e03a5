/*
 * Loads order search results. searchOrder wraps the request in V2RequestModel, collects the
 * repository's stream and writes each emitted resource, converted by asResponseState, into
 * searchOrderFlow. That flow starts as Idle and only this class can replace it.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.network.util.asResponseState
import com.cytavex.android.obiletpartnerapp.core.util.state.ResponseState
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SearchOrderRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.domain.repository.HomeRepository
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.SearchOrderResponseUiModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BusPaymentResultViewModel @Inject constructor(
    private val repository: HomeRepository
) : ViewModel() {

    var searchOrderFlow = MutableStateFlow<ResponseState<List<SearchOrderResponseUiModel>>>(ResponseState.Idle())
        private set

    /**
     * Each call starts its own collection; the returned Job lets the caller cancel it, and
     * overlapping calls both write into searchOrderFlow, so the last emission wins.
     */
    fun searchOrder(request: SearchOrderRequestDTO): Job = viewModelScope.launch {
        repository.searchOrder(V2RequestModel(data = request)).collect { resource ->
            searchOrderFlow.update { resource.asResponseState() }
        }
    }
}
