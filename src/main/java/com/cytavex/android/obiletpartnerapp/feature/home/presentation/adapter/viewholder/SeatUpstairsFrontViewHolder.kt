/*
 * Renders the upper-deck front row of the seat map. bindData passes each cell to adjustLayout,
 * which picks a text view for the cell's column and hands it to the shared adjustViews for styling
 * and click handling.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder

import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.SeatModelUiModel
import com.cytavex.android.obiletpartnerapp.databinding.ItemTypeUpstairsFrontSeatSelectionListBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local.SeatSelectionUiModel

class SeatUpstairsFrontViewHolder(
    private val itemTypeUpstairsFrontSeatSelectionListBinding: ItemTypeUpstairsFrontSeatSelectionListBinding
) : SeatBaseViewHolder(itemTypeUpstairsFrontSeatSelectionListBinding.root) {

    override fun bindData(model: SeatSelectionUiModel) {
        model.busJourneyDetailsCells.forEach { adjustLayout(it) }
    }

    // Columns map to the views in reverse order on this row
    override fun adjustLayout(cell: SeatModelUiModel) {
        // For example, a cell with col 2 lands in the fourth column view and col 5 lands in the
        // first. A col outside 1 to 5 is skipped, and a later cell with the same col overwrites an
        // earlier one.
        when (cell.col) {
            1 -> adjustViews(
                cell,
                itemTypeUpstairsFrontSeatSelectionListBinding.itemSeatFifthColumnTextView
            )
            2 -> adjustViews(
                cell,
                itemTypeUpstairsFrontSeatSelectionListBinding.itemSeatFourthColumnTextView
            )
            3 -> adjustViews(
                cell,
                itemTypeUpstairsFrontSeatSelectionListBinding.itemSeatThirdColumnTextView
            )
            4 -> adjustViews(
                cell,
                itemTypeUpstairsFrontSeatSelectionListBinding.itemSeatSecondColumnTextView
            )
            5 -> adjustViews(
                cell,
                itemTypeUpstairsFrontSeatSelectionListBinding.itemSeatFirstColumnTextView
            )
        }
    }
}
