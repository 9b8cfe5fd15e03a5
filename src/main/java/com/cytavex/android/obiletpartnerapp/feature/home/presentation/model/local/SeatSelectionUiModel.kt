/*
 * Describes a seat grid: a view type defaulting to 0, the required list of seat cells, and a
 * selected cell that stays null until one is set.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local

import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.SeatModelUiModel

data class SeatSelectionUiModel(
    val seatViewType: Int = 0,
    val busJourneyDetailsCells: List<SeatModelUiModel>,
    val selectedCell: SeatModelUiModel? = null
)
