/*
 * Drives the start-up loading for the splash screen. getSession requests a session, and from the
 * callback it passes to asResponseState it stores the session and device ids in the shared
 * CytavexSession. That callback then starts three more loads: partner settings, bus stations and a
 * first token login. Each loader collects a repository flow and writes every emission, mapped by
 * asResponseState, into its own MutableStateFlow, which starts as Idle. The equipment id helpers
 * write a value to the repository under a key and read it back into equipmentIDFlow.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.network.util.asResponseState
import com.cytavex.android.obiletpartnerapp.core.util.state.ResponseState
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SessionRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.domain.repository.HomeRepository
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.BusStationUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PartnerSettingsUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.SessionUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.state.HomeActivityState
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.MemberFirstForTokenValidRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.domain.repository.MembershipRepository
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model.LoginForTokenUiModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor (
    private val repository: HomeRepository,
    private val membershipRepository: MembershipRepository,
    private val session: CytavexSession
) : ViewModel() {
    val splashStateFlow = MutableStateFlow<HomeActivityState>(
        HomeActivityState.ShowSplashScreen
    )
    val partnerSettingsFlow = MutableStateFlow<ResponseState<PartnerSettingsUiModel>>(ResponseState.Idle())
    val busStationsFlow = MutableStateFlow<ResponseState<List<BusStationUiModel>>>(ResponseState.Idle())
    val sessionFlow = MutableStateFlow<ResponseState<SessionUiModel>>(ResponseState.Idle())
    val firstTokenFlow = MutableStateFlow<ResponseState<LoginForTokenUiModel?>>(ResponseState.Idle())
    /**
     * Stays null until getEquipmentID's collector emits a value.
     */
    val equipmentIDFlow = MutableStateFlow<String?>(null)

    /**
     * Runs in viewModelScope, so collection stops when the view model is cleared.
     */
    fun getPartnerSettings() {
        viewModelScope.launch {
            repository.getPartnerSettings(V2RequestModel(null)).collect {
                partnerSettingsFlow.value = it.asResponseState()
                // This runs on every emission, not only successful ones, so partnerParameters
                // holds whatever data the latest emission carries.
                session.partnerParameters = it.data
            }
        }
    }
    fun getBusStations() {
        viewModelScope.launch {
            repository.getBusStations(V2RequestModel(null)).collect{
                busStationsFlow.value = it.asResponseState()
            }
        }
    }
    fun firstLoginForToken(request: MemberFirstForTokenValidRequestDTO) {
        viewModelScope.launch {
            membershipRepository.firstLoginForToken(V2RequestModel(request)).collect{
                firstTokenFlow.value = it.asResponseState()
            }
        }
    }
    /**
     * Each call starts a new collection, so calling it twice repeats the id storage and the three
     * follow-up loads.
     */
    fun getSession(request: SessionRequestDTO) {
        viewModelScope.launch {
            repository.getSession(request).collect{
                // On a valid session, store its ids and load the data the app starts with
                sessionFlow.value = it.asResponseState({
                    // A null model skips everything below, so no ids are stored and no follow-up
                    // load starts.
                    it?.let { model ->
                        session.sessionID = model.sessionId
                        session.deviceID = model.deviceId

                        // Each of these calls launches its own coroutine, so the three loads run
                        // at the same time and may finish in any order.
                        getPartnerSettings()
                        getBusStations()
                        firstLoginForToken(
                            MemberFirstForTokenValidRequestDTO(
                                partnerCode = "YOUR_PARTNER_ID",
                                username = "web",
                                branchId = "1",
                                password = "YOUR_SECRET",
                                rememberMe = 0
                            )
                        )
                    }
                })
            }
        }
    }

    /**
     * The default key matches getEquipmentID's default, so reads find what this writes. The write
     * is not awaited, and nothing reports when it finishes.
     */
    fun storeEquipmentID(key: String = "equipment_id", equipmentID: String){
        viewModelScope.launch {
            repository.storeEquipmentID(key, equipmentID)
        }
    }

    /**
     * Every call adds another collector, and all of them write into equipmentIDFlow.
     */
    fun getEquipmentID(key: String = "equipment_id", defaultValue: String = ""){
        viewModelScope.launch {
            repository.getEquipmentID(key, defaultValue = defaultValue).collect{
                equipmentIDFlow.value = it
            }
        }
    }

}
