/*
 * Holds app-wide session state as a singleton: the auth token and signed-in user are mirrored into
 * plain properties and StateFlows and persisted through CachingManager, while booking-flow
 * selections live only in plain mutable fields. On construction a background coroutine reads the
 * stored token once and, if it is non-empty, reloads the cached user. updateToken drives
 * updateUser: a null or blank token clears both stored entries and signals sessionFlow. A Bundle
 * serves as an in-memory string map that is never persisted.
 */
package com.cytavex.android.obiletpartnerapp.core.local.common

import android.os.Bundle
import android.util.Log
import com.cytavex.android.obiletpartnerapp.core.local.caching.abstraction.CachingManager
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.ResponseJourneyUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.JourneyListRequestParamsModelDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SearchOrderRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.BusStationUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.JourneyListParamResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PartnerSettingsUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PurchaseResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.UserUiModel
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model.RegisterResponseUiModel
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class CytavexSession @Inject constructor(
    private val cachingManager: CachingManager
) {
    /**
     * Never cancelled, so every write launched here outlives any caller and runs for as long as
     * the singleton exists.
     */
    private val applicationScope = CoroutineScope(Dispatchers.IO)
    /**
     * Guards only the "user" cache entry. Each user write launches undispatched, so it requests
     * the lock on the caller's thread in call order, and the fair Mutex then runs store and remove
     * calls in that same order.
     */
    private val userCacheMutex = Mutex()
    private val values: Bundle = Bundle()
    private val _tokenFlow = MutableStateFlow<String?>(null)
    val tokenFlow: StateFlow<String?> = _tokenFlow.asStateFlow()
    private val _userFlow = MutableStateFlow<UserUiModel?>(null)
    val userFlow: StateFlow<UserUiModel?> = _userFlow.asStateFlow()
    private val _isLoginFlow = MutableStateFlow(false)
    val isLoginFlow: StateFlow<Boolean> = _isLoginFlow.asStateFlow()
    private val _ticketsUpdatedFlow = MutableStateFlow(false)
    val ticketsUpdatedFlow: StateFlow<Boolean> = _ticketsUpdatedFlow.asStateFlow()
    private val _validatePassengerFlow = MutableStateFlow(false)
    val validatePassengerFlow: StateFlow<Boolean> = _validatePassengerFlow.asStateFlow()
    /**
     * Set only inside updateToken's clearing branch: it is true when the token was cleared while
     * no user was held in memory.
     */
    private val _sessionFlow = MutableStateFlow(false)
    val sessionFlow: StateFlow<Boolean> = _sessionFlow.asStateFlow()
    var webViewTitle: String? = null
    var webViewUrl: String? = null
    var paymentUrl: String? = null
    var orderCode: String? = null

    /**
     * Written only by updateToken, always together with _tokenFlow, so both hold the same value.
     */
    var token: String? = null
        private set

    var user: UserUiModel? = null
        private set

    var loginData: RegisterResponseUiModel? = null

    /**
     * Get the user's session ID
     *
     * @return the user's session ID
     */
    var sessionID: String? = null

    var deviceID: String? = null

    var phone: String? = null

    /**
     * Selected language
     */
    var language: String? = null

    var needNavigate: Boolean = false

    var partnerParameters: PartnerSettingsUiModel? = null

    var departureBusStations: List<BusStationUiModel>? = null

    var arrivalBusStations: List<BusStationUiModel>? = null

    var selectedBusJourney: JourneyListParamResponseUiModel? = null

    var busPassengers: List<PassengerUiModel>? = null

    var isReturn: Boolean = false

    var paramsModel: JourneyListRequestParamsModelDTO? = null

    var selectedFromWhereBusStation: BusStationUiModel? = null

    var selectedToWhereBusStation: BusStationUiModel? = null

    var lastSearchedOriginBusLocationId: String? = null

    var lastSearchedOriginBusLocation: String? = null

    var lastSearchedDestinationBusLocationId: String? = null

    var lastSearchedDestinationBusLocation: String? = null

    var lastSearchedBusJourneyDate: Calendar? = null

    var responseJourney: ResponseJourneyUiModel? = null

    var ticketPnr: String? = null

    var purchaseResponseData: PurchaseResponseUiModel? = null

    var searchOrderRequest: SearchOrderRequestDTO? = null

    /**
     * Written only by updateUser, always in step with _isLoginFlow, meaning a non-null user is
     * held.
     */
    var isLogin: Boolean = false
        private set

    /**
     * The "" default means a missing entry goes through updateToken(""), which runs the clearing
     * branch and removes any cached user.
     */
    init {
        applicationScope.launch {
            val savedToken =
                cachingManager.getString("auth_token", "")
                    .first()
            updateToken(savedToken)
            if (savedToken.isNotEmpty()) {
                // Runs only when a token string was stored, so a user is never restored without a
                // token.
                updateUser(cachingManager.getObject<UserUiModel>("user"))
            }
        }
    }

    /**
     * Memory and flows change synchronously, and the cache changes later. For example, "  "
     * becomes null and clears the token and user, while "abc" is stored under "auth_token".
     */
    fun updateToken(newToken: String?) {
        val tokenToSet = newToken?.takeIf { it.isNotBlank() } // Treat blank string as null
        token = tokenToSet
        _tokenFlow.value = tokenToSet
        Log.d("CytavexSession", "Token updated: ${if (tokenToSet == null) "null" else "<hidden>"}")
        applicationScope.launch {
            if (tokenToSet != null && tokenToSet.isNotEmpty()) {
                storeTokenToLocal(tokenToSet)
            } else {
                removeTokenFromLocal()
                // This reads the in-memory user at this moment, not the stored one,
                // so this reflects the session as currently held.
                _sessionFlow.value = user == null
                // Runs after sessionFlow is set, because updateUser(null) would make user null
                // first.
                updateUser(null)
            }
        }

    }

    /**
     * isLogin and isLoginFlow follow from nullity alone, so passing any non-null user counts as
     * logged in, whatever the token state.
     */
    fun updateUser(newUser: UserUiModel?) {
        user = newUser
        _userFlow.value = newUser
        _isLoginFlow.value = newUser != null
        isLogin = newUser != null
        Log.d("CytavexSession", "User updated: ${newUser != null}")
        // Starting undispatched makes the nested launch inside the store or remove helper begin
        // immediately on the calling thread, which keeps the mutex requests in call order.
        applicationScope.launch(start = CoroutineStart.UNDISPATCHED) {
            if (newUser == null) {
                removeUserFromLocal()
            } else {
                storeUserToLocal(newUser)
            }
        }
    }

    fun updateTickets(isUpdated: Boolean) {
        _ticketsUpdatedFlow.value = isUpdated
    }

    fun validatePassenger(isValid: Boolean) {
        _validatePassengerFlow.value = isValid
    }

    /**
     * These values stay in memory only and are lost when the process ends.
     */
    fun setString(key: String, value: String) {
        values.putString(key, value)
    }

    /**
     * Returns null for a key that was never set.
     */
    fun getString(key: String): String? {
        return values.getString(key)
    }

    private fun removeUserFromLocal() {
        applicationScope.launch(start = CoroutineStart.UNDISPATCHED) {
            userCacheMutex.withLock { cachingManager.remove("user") }
        }
    }

    private fun storeUserToLocal(user: UserUiModel) {
        applicationScope.launch(start = CoroutineStart.UNDISPATCHED) {
            userCacheMutex.withLock { cachingManager.cacheObject("user", user) }
        }
    }

    /**
     * Unlike the user writes, this and storeTokenToLocal are dispatched normally and take no lock.
     */
    private fun removeTokenFromLocal() {
        applicationScope.launch {
            cachingManager.remove("auth_token")
        }
    }

    private fun storeTokenToLocal(token: String) {
        applicationScope.launch {
            cachingManager.cacheString("auth_token", token)
        }
    }
}
