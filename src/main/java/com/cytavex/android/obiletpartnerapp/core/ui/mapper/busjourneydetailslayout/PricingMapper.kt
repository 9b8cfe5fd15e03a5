/*
 * Builds a pricing UI model from its network form by copying the id and passing the nested prices
 * through the injected PricesMapper. The reverse direction is left to BaseMapper's default
 * mapToModel.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout

import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.PricingDTO
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PricingUiModel
import javax.inject.Inject

class PricingMapper @Inject constructor(
    private val pricesMapper: PricesMapper
) : BaseMapper<PricingDTO, PricingUiModel> {
    override fun mapToModel(pricing: PricingUiModel?) = pricing.run {
        super.mapToModel(this)
    }

    /**
     * Returns null for a null DTO. A non-null DTO with null prices still produces a
     * PricingUiModel, whose prices is null.
     */
    override fun mapToUiModel(pricing: PricingDTO?) = pricing?.run {
        PricingUiModel(
            id = id,
            prices = pricesMapper.mapToUiModel(prices)
        )
    }
}
