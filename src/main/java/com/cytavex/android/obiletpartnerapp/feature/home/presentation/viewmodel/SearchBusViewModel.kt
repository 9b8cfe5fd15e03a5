/*
 * Holds the bus-search screen's state: the chosen origin and destination stations, the date, a
 * click-lock flag and two StateFlows fed by the repository. getBusRoutes and getJourneys each
 * launch a coroutine in viewModelScope that collects a repository flow and turns every emission
 * into a ResponseState through asResponseState. A successful journey result also pushes a one-shot
 * event into a channel. The screen reads that event through alertEvent to either show a no-journey
 * dialog or open the journey list.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.network.util.asResponseState
import com.cytavex.android.obiletpartnerapp.core.util.state.ResponseState
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.JourneyListRequestParamsModelDTO
import com.cytavex.android.obiletpartnerapp.feature.home.domain.repository.HomeRepository
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.BusStationUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.JourneyListParamResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.state.SearchBusFragmentState

import java.util.Calendar

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@HiltViewModel
class SearchBusViewModel @Inject constructor(private val repository: HomeRepository) : ViewModel() {

    /**
     * A Channel rather than a StateFlow, so each dialog or navigation event is taken once by a
     * collector and is not replayed to a later one.
     */
    private val _alertEvent = Channel<SearchBusFragmentState>()
    val alertEvent: Flow<SearchBusFragmentState> = _alertEvent.receiveAsFlow()

    /**
     * Starts as Idle until the first getBusRoutes emission replaces it.
     */
    private val _busRoute = MutableStateFlow<ResponseState<List<Int>>>(ResponseState.Idle())
    val busRoutesFlow = _busRoute
    private val _busJourneys =
        MutableStateFlow<ResponseState<List<JourneyListParamResponseUiModel>>>(ResponseState.Idle())
    val busJourneysFlow = _busJourneys

    var selectedFromWhereBusStation: BusStationUiModel? = null
    var selectedToWhereBusStation: BusStationUiModel? = null
    var selectedDate: Calendar? = null
    var isClickLocked: Boolean = false

    /**
     * Each call starts another collecting coroutine and does not cancel an earlier one; the
     * returned Job lets the caller cancel it.
     */
    fun getBusRoutes(request: Int): Job = viewModelScope.launch {
        repository.getBusRoutes(V2RequestModel(request)).collect { res ->
            _busRoute.update {
                res.asResponseState()
            }
        }
    }

    fun getJourneys(request: JourneyListRequestParamsModelDTO): Job = viewModelScope.launch {
        repository.getBusJourney(V2RequestModel(request)).collect { res ->
            _busJourneys.update {
                // On success, either open the journey list or report that no journey was found
                res.asResponseState({ list ->
                    viewModelScope.launch {
                        // The launch is needed because Channel.send suspends and the update lambda
                        // cannot; a null list counts the same as an empty one.
                        if (list.isNullOrEmpty()) {
                            _alertEvent.send(SearchBusFragmentState.ShowNoSuchJourneyDialog)
                        } else {
                            _alertEvent.send(SearchBusFragmentState.NavigateToBusJourneyListFragment)
                        }
                    }
                })
            }
        }

    }
}
