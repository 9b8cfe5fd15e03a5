/*
 * Copies a price DTO's currency, original and internet amounts into a price UI model unchanged.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.PriceDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PriceUiModel
import javax.inject.Inject

class PriceMapper @Inject constructor() : BaseMapper<PriceDTO, PriceUiModel> {

    override fun mapToUiModel(model: PriceDTO?): PriceUiModel? {
        // No currency formatting or comparison of the two amounts happens here; a null DTO simply
        // yields null.
        return model?.let { dto ->
            PriceUiModel(
                currency = dto.currency,
                original = dto.original,
                internet = dto.internet
            )
        }
    }
}
