/*
 * Binds the front row of the bus seat map. bindData forwards every cell of the row to
 * adjustLayout, and the row shares the seat styling and click handling of SeatBaseViewHolder.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder

import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.SeatModelUiModel
import com.cytavex.android.obiletpartnerapp.databinding.ItemTypeFrontSeatSelectionListBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local.SeatSelectionUiModel

class SeatFrontViewHolder(
    itemTypeFrontSeatSelectionListBinding: ItemTypeFrontSeatSelectionListBinding
) : SeatBaseViewHolder(itemTypeFrontSeatSelectionListBinding.root) {

    override fun bindData(model: SeatSelectionUiModel) {
        model.busJourneyDetailsCells.forEach { adjustLayout(it) }
    }

    override fun adjustLayout(cell: SeatModelUiModel) {
        //no implementation
    }
}
