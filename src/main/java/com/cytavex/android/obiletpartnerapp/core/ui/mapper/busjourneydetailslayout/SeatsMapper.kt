/*
 * Assembles a seat layout UI model from its network form. Cells go through SeatModelMapper and
 * pricings go through PricingMapper, while lht is copied directly. The reverse direction relies on
 * BaseMapper's default mapToModel.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout

import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.SeatsDTO
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.SeatsUiModel
import javax.inject.Inject

class SeatsMapper @Inject constructor(
    private val seatModelMapper: SeatModelMapper,
    private val pricingMapper: PricingMapper
) : BaseMapper<SeatsDTO, SeatsUiModel> {
    override fun mapToModel(seats: SeatsUiModel?) = seats.run {
        super.mapToModel(this)
    }

    /**
     * Both lists keep null as null. Within a list, null elements are dropped, so cells [a, null,
     * b] map to two seat models.
     */
    override fun mapToUiModel(seats: SeatsDTO?) = seats?.run {
        SeatsUiModel(
            cells = cells?.mapNotNull(seatModelMapper::mapToUiModel),
            pricings = pricings?.mapNotNull(pricingMapper::mapToUiModel),
            lht = lht
        )
    }
}
