/*
 * Copies a POS line item DTO field by field into its UI model, keeping the numeric and alphabetic
 * IDs, unit price, quantity and description unchanged.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.PosItemDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PosItemUiModel
import javax.inject.Inject

class PosItemMapper @Inject constructor() : BaseMapper<PosItemDTO, PosItemUiModel> {

    override fun mapToUiModel(model: PosItemDTO?): PosItemUiModel? {
        // No line total is derived from unit price times quantity here; a null DTO returns null.
        return model?.let { dto ->
            PosItemUiModel(
                idNumeric = dto.idNumeric,
                idAlpha = dto.idAlpha,
                unitPrice = dto.unitPrice,
                quantity = dto.quantity,
                description = dto.description
            )
        }
    }
}
