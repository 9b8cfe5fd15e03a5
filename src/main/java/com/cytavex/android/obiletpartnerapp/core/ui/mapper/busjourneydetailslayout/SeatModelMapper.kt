/*
 * Copies a single seat cell from its network form into the UI model field by field, with no
 * conversion. SeatsMapper uses it for each cell of a layout, and the reverse direction is left to
 * BaseMapper's default.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout

import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.SeatModelDTO
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.SeatModelUiModel
import javax.inject.Inject

class SeatModelMapper @Inject constructor() : BaseMapper<SeatModelDTO, SeatModelUiModel> {
    override fun mapToModel(seatModelUiModel: SeatModelUiModel?) = seatModelUiModel.run {
        super.mapToModel(this)
    }

    /**
     * The pricing value is copied as it stands and is not sent through PricingMapper. Any change
     * to its type on either side therefore has to match exactly. A null DTO yields null.
     */
    override fun mapToUiModel(seatModelDTO: SeatModelDTO?) = seatModelDTO?.run {
        SeatModelUiModel(
            seat = seat,
            floor = floor,
            row = row,
            col = col,
            type = type,
            available = available,
            gender = gender,
            pricing = pricing,
            isDouble = isDouble,
            selectionType = selectionType
        )
    }
}
