/*
 * Holds what one bus journey row shows: the journey data, a next-day label, flags for empty filter
 * and station results, the seat selection layout, chosen passengers, an updated price and the
 * active filter names.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local

import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.JourneyListParamResponseUiModel

/**
 * Every field defaults to null, so a row can be built with only part of its data; isExpanded is
 * the only var and can be toggled in place without copying.
 */
data class BusJourneyListUiModel(
    val busJourney: JourneyListParamResponseUiModel? = null,
    val nextDayText: String? = null,
    val isEmptyFilter: Boolean? = null,
    val isEmptyStation: Boolean? = null,
    val seatSelectionLayoutUiModel: SeatSelectionLayoutUiModel? = null,
    val selectedPassengers: List<PassengerUiModel>? = null,
    val updatePrice: Double? = null,
    val selectedFilterNames: List<String>? = null,
    var isExpanded: Boolean? = null
)
