/*
 * Groups one journey's details into a UI model; all fields but isExpanded are nullable and default
 * to null, allowing partial construction.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel

/**
 * Only isExpanded, starting false, and selectedPassengers are var, so both can change after
 * construction.
 */
data class JourneyListParamResponseUiModel(
    val id: String? = null,
    val type: String? = null,
    val route: List<RouteUiModel>? = null,
    val price: PriceUiModel? = null,
    val reservation: ReservationUiModel? = null,
    val bus: BusUiModel? = null,
    val features: FeaturesUiModel? = null,
    val maxSingleFemales: Int? = null,
    val maxSingleSeats: Int? = null,
    val description: String? = null,
    val availableSeatCount: Int? = null,
    var isExpanded: Boolean = false,
    var selectedPassengers: List<PassengerUiModel>? = null
)
