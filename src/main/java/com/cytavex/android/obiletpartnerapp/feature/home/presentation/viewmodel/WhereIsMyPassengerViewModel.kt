/*
 * Backs a screen for locating a passenger's vehicle: it loads bus routes, journeys and a vehicle's
 * status from HomeRepository and exposes each result as a StateFlow of ResponseState. Route and
 * journey loads collect a repository flow, mapping each emission to a ResponseState. A vehicle
 * lookup is a single call whose coordinates are kept in lat and lon. One-shot navigation events go
 * out through a separate channel-backed flow.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cytavex.android.obiletpartnerapp.BuildConfig
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.network.util.UiText
import com.cytavex.android.obiletpartnerapp.core.network.util.asResponseState
import com.cytavex.android.obiletpartnerapp.core.util.state.ResponseState
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.JourneyListRequestParamsModelDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.VehicleStatusRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.domain.repository.HomeRepository
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.BusStationUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.JourneyListParamResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.VehicleStatusResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.state.WhereIsMyPassengerFragmentState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WhereIsMyPassengerViewModel @Inject constructor(
    private val repository: HomeRepository,
) : ViewModel() {

    /**
     * Written from outside the class; nothing shown here reads these two selections.
     */
    var selectedFromWhereBusStation: BusStationUiModel? = null
    var selectedToWhereBusStation: BusStationUiModel? = null
    /**
     * Written only by getVehicleStatus on success; a success with missing values resets them to
     * null.
     */
    var lat: Double? = null
    var lon: Double? = null

    /**
     * A default Channel is a rendezvous channel, so send suspends until a collector receives, and
     * receiveAsFlow hands each event to one collector only, unlike the StateFlows below, which
     * replay their latest value.
     */
    private val _stateChannel = Channel<WhereIsMyPassengerFragmentState>()
    val stateChannel = _stateChannel.receiveAsFlow()

    /**
     * Each flow starts Idle and keeps only the most recent state.
     */
    val busRoutesFlow = MutableStateFlow<ResponseState<List<Int>>>(ResponseState.Idle())
    val busJourneysSinceLastThreeDaysFlow = MutableStateFlow<ResponseState<List<JourneyListParamResponseUiModel>>>(
        ResponseState.Idle(),
    )
    val vehicleStatusFlow = MutableStateFlow<ResponseState<VehicleStatusResponseUiModel>>(ResponseState.Idle())

    /**
     * Each call starts a new coroutine without cancelling earlier ones, so overlapping calls all
     * write to busRoutesFlow.
     */
    fun getBusRoutes(request: Int) = viewModelScope.launch {
        val flowResult = repository.getBusRoutes(V2RequestModel(request))

        // Every emission replaces the value, so collectors see the states in the order the
        // repository emits them.
        flowResult.collect {
            busRoutesFlow.value = it.asResponseState()
        }
    }

    /**
     * A null request is wrapped unchanged.
     */
    fun getJourneysSinceLastThreeDays(request: JourneyListRequestParamsModelDTO?) =
        viewModelScope.launch {
            val flowResult = repository.getJourneysSinceLastThreeDays(V2RequestModel(request))

            flowResult.collect {
                busJourneysSinceLastThreeDaysFlow.value = it.asResponseState()
            }
        }

    fun getVehicleStatus(plate: String) = viewModelScope.launch {
        val vehicleStatusRequestDTO =
            VehicleStatusRequestDTO(
                plate = plate,
                auth = listOf(
                    "<USERNAME>",
                    "<PASSWORD>"
                )
            )

        val result = repository.getVehicleStatus(
            url = BuildConfig.VEHICLE_STATUS_URL,
            request = vehicleStatusRequestDTO
        )

        if (result.isSuccess) {
            val vehicleStatusResponse = result.getOrNull()
            lat = vehicleStatusResponse?.values?.lat
            lon = vehicleStatusResponse?.values?.lon

            // Both coordinates are needed: lat 41.0 with lon null sends no event, but Success is
            // still posted below.
            if (lat != null && lon != null)
                // This suspends until stateChannel is collected, which delays the Success update
                // that follows.
                _stateChannel.send(WhereIsMyPassengerFragmentState.NavigateToMap)

            vehicleStatusFlow.value = ResponseState.Success(vehicleStatusResponse)
        }

        // A failure shows the throwable's message, or the generic string resource when the message
        // is null.
        result.exceptionOrNull()
            ?.let { throwable ->
                vehicleStatusFlow.value = ResponseState.Error(
                    throwable.message?.let { UiText.DynamicString(it) }
                        ?: UiText.StringResource(R.string.exception_message_generic),
                )
            }
    }
}
