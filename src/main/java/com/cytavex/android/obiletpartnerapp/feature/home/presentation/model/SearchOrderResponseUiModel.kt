/*
 * Holds a searched order's journey details and passengers, plus two cancel flags that can be
 * changed after construction.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel

/**
 * Both cancel flags are vars defaulting to false and count in equals and hashCode, so changing one
 * changes both results.
 */
data class SearchOrderResponseUiModel(
    val passengers: List<PassengerUiModel>? = null,
    val destination: String? = null,
    val state: String? = null,
    val journeyId: String? = null,
    val departureTime: String? = null,
    val origin: String? = null,
    var allowCancel: Boolean = false,
    var hideCancelBtn: Boolean = false,
)
