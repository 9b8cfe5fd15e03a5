/*
 * Loads bus journeys and seat layouts from HomeRepository and keeps selection state for the
 * journey list screens. Each fetch wraps its argument in V2RequestModel and collects the
 * repository flow on viewModelScope. Every emission, mapped by asResponseState, goes into a public
 * MutableStateFlow that starts as Idle. The var fields below are not observable: readers see only
 * what was last assigned, and the values last as long as the ViewModel.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.network.util.asResponseState
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.BusJourneyDetailsCellUiModel
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.SeatModelUiModel
import com.cytavex.android.obiletpartnerapp.core.util.state.ResponseState
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.JourneyListRequestParamsModelDTO
import com.cytavex.android.obiletpartnerapp.feature.home.domain.repository.HomeRepository
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.JourneyListParamResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.SunDirectionUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local.BusJourneyListUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local.SeatSelectionUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SharedBusJourneyListViewModel @Inject constructor(private val repository: HomeRepository) :
    ViewModel() {

    val journeyResponseFlow: MutableStateFlow<ResponseState<List<JourneyListParamResponseUiModel>>> =
        MutableStateFlow(ResponseState.Idle())

    /**
     * The returned Job is the outer launch. The collecting coroutine is launched on viewModelScope
     * itself, so it is not that Job's child and keeps running if the returned Job is cancelled.
     */
    fun getJourneys(request: JourneyListRequestParamsModelDTO) = viewModelScope.launch {
        viewModelScope.launch {
            val requestModel = V2RequestModel(request)
            repository.getBusJourney(requestModel).collect {
                // The lambda ignores the previous state, so each emission fully replaces it. If
                // calls overlap, both collectors write here and the latest emission wins.
                journeyResponseFlow.update { _ -> it.asResponseState() }
            }
        }
    }

    val seatsModelFlow: MutableStateFlow<ResponseState<BusJourneyDetailsCellUiModel>> =
        MutableStateFlow(ResponseState.Idle())

    /**
     * This follows the same pattern as getJourneys but returns Unit, so callers get no handle to
     * track or cancel the collection.
     */
    fun getSeats(request: String) {
        viewModelScope.launch {
            viewModelScope.launch {
                val requestModel = V2RequestModel(request)
                repository.getSeats(requestModel).collect {
                    seatsModelFlow.update { _ -> it.asResponseState() }
                }
            }
        }
    }

    var journeyAverageDuration: String? = null
    var sunDirections: List<SunDirectionUiModel>? = null
    var emptySingleSeatCount: Int = 0
    var takenSingleSeatCount: Int = 0
    var selectedBusJourney: JourneyListParamResponseUiModel? = null
    /**
     * Both indices start at -1, which lies outside any valid list index.
     */
    var lastSelectedBusJourneyIndex: Int = -1
    var refreshBusJourneyIndex: Int = -1
    var lastSelectedBusJourneyListUiModel: BusJourneyListUiModel? = null
    var clickedCell: SeatModelUiModel? = null
    var clickedCellAdapterPosition: Int? = 0
    var busJourneyDetailsLayout: BusJourneyDetailsCellUiModel? = null
    /**
     * This starts as an empty mutable list but is typed as List, so changing it through this
     * property means assigning a new list.
     */
    var seatSelectionUiModelList: List<SeatSelectionUiModel> = mutableListOf()
    var selectedSeats: List<SeatModelUiModel>? = null
}
