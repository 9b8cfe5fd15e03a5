/*
 * Renders one back row of the bus seat map. bindData hands every cell of the row to adjustLayout,
 * which picks the text view for that cell's column and lets the shared adjustViews in
 * SeatBaseViewHolder style it.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder

import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.SeatModelUiModel
import com.cytavex.android.obiletpartnerapp.databinding.ItemTypeBackSeatSelectionListBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local.SeatSelectionUiModel

class SeatBackViewHolder(
    private val itemTypeBackSeatSelectionListBinding: ItemTypeBackSeatSelectionListBinding
) : SeatBaseViewHolder(itemTypeBackSeatSelectionListBinding.root) {

    override fun bindData(model: SeatSelectionUiModel) {
        model.busJourneyDetailsCells.forEach{adjustLayout(it)}
    }

    override fun adjustLayout(cell: SeatModelUiModel) {
        // Columns map left to right, so col 1 goes to the first view and col 5 to the fifth. A
        // cell with any other col is skipped, and if two cells share a col the later one
        // overwrites the view.
        when (cell.col) {
            1 -> adjustViews(cell, itemTypeBackSeatSelectionListBinding.itemSeatFirstColumnTextView)
            2 -> adjustViews(
                cell,
                itemTypeBackSeatSelectionListBinding.itemSeatSecondColumnTextView
            )
            3 -> adjustViews(cell, itemTypeBackSeatSelectionListBinding.itemSeatThirdColumnTextView)
            4 -> adjustViews(cell, itemTypeBackSeatSelectionListBinding.itemSeatFourthColumnTextView)
            5 -> adjustViews(cell, itemTypeBackSeatSelectionListBinding.itemSeatFifthColumnTextView)
        }
    }
}
