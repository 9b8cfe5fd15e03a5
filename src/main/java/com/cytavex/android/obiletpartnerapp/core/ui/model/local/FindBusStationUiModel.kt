/*
 * Pairs optional header text with an optional BusStationUiModel, and both are null by default.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.local

import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.BusStationUiModel

data class FindBusStationUiModel(
    val header: String? = null,
    val busStation: BusStationUiModel? = null
)
