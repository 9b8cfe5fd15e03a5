/*
 * Groups the inputs a seat selection layout needs for one journey: the details cell, sun
 * directions, the last searched date, the chosen departure and the chosen passengers.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local

import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.BusJourneyDetailsCellUiModel
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.SunDirectionUiModel
import java.util.Calendar

data class SeatSelectionLayoutUiModel(
    val busJourneyDetails: BusJourneyDetailsCellUiModel? = null,
    val sunDirections: List<SunDirectionUiModel>? = null,
    val lastSearchedBusJourneyDate: Calendar? = null,
    val selectedBusJourneyDeparture: String? = null,
    val selectedPassenger: List<PassengerUiModel>? = null,

) {
    /**
     * True only when busJourneyDetails and lastSearchedBusJourneyDate are non-null, sunDirections
     * is non-null and non-empty, and selectedBusJourneyDeparture is neither null nor empty;
     * selectedPassenger is not checked, and an empty sunDirections list alone makes it false.
     */
    fun hasValues(): Boolean = !(
            (busJourneyDetails == null) ||
                    !(sunDirections != null && sunDirections.isNotEmpty()) ||
                    lastSearchedBusJourneyDate == null ||
                    selectedBusJourneyDeparture.isNullOrEmpty()
            )
}
