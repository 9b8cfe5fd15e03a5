/*
 * Turns a network prices object into its UI model by copying the adult value, and leaves the
 * reverse direction to BaseMapper's default mapToModel.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout

import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.PricesDTO
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PricesUiModel
import javax.inject.Inject

class PricesMapper @Inject constructor() : BaseMapper<PricesDTO, PricesUiModel> {
    override fun mapToModel(prices: PricesUiModel?) = prices.run {
        super.mapToModel(this)
    }

    /**
     * A null DTO short-circuits through ?.run and yields null, so callers such as PricingMapper
     * get a null prices field.
     */
    override fun mapToUiModel(prices: PricesDTO?) = prices?.run {
        PricesUiModel(
            adult = adult
        )
    }
}
