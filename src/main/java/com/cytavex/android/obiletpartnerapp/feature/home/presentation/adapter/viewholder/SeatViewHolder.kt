/*
 * Renders a standard row of the seat map. bindData hands each cell to adjustLayout, which places
 * it in the text view with the same column number. SeatBaseViewHolder's adjustViews then styles
 * that view and sets its click listener.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder

import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.SeatModelUiModel
import com.cytavex.android.obiletpartnerapp.databinding.ItemSeatSelectionListBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local.SeatSelectionUiModel

class SeatViewHolder(
    private val itemSeatSelectionListBinding: ItemSeatSelectionListBinding
) : SeatBaseViewHolder(itemSeatSelectionListBinding.root) {

    override fun bindData(model: SeatSelectionUiModel) {
        model.busJourneyDetailsCells.forEach { adjustLayout(it) }
    }

    override fun adjustLayout(cell: SeatModelUiModel) {
        // A cell whose col is outside 1 to 5 draws nothing. A bind updates only the views whose
        // column appears among the row's cells.
        when (cell.col) {
            1 -> adjustViews(cell, itemSeatSelectionListBinding.itemSeatFirstColumnTextView)
            2 -> adjustViews(cell, itemSeatSelectionListBinding.itemSeatSecondColumnTextView)
            3 -> adjustViews(cell, itemSeatSelectionListBinding.itemSeatThirdColumnTextView)
            4 -> adjustViews(cell, itemSeatSelectionListBinding.itemSeatFourthColumnTextView)
            5 -> adjustViews(cell, itemSeatSelectionListBinding.itemSeatFifthColumnTextView)
        }
    }
}
