/*
 * Maps one pricing DTO to its UI model, copying id and name and handing the prices object to
 * PricesMapper.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout

import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.BusJourneyDetailsPricingDTO
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.BusJourneyDetailsPricingUiModel

import javax.inject.Inject

class BusJourneyDetailsPricingMapper @Inject constructor(
    private val pricesMapper: PricesMapper
) : BaseMapper<BusJourneyDetailsPricingDTO, BusJourneyDetailsPricingUiModel> {

    override fun mapToUiModel(model: BusJourneyDetailsPricingDTO?): BusJourneyDetailsPricingUiModel? {
        if (null == model) {
            return null
        }

        // A null input returns null before any field is read; the nested prices result is passed
        // through as PricesMapper returns it.
        return BusJourneyDetailsPricingUiModel(
            id = model.id,
            name = model.name,
            prices = pricesMapper.mapToUiModel(model.prices)
        )
    }
}
