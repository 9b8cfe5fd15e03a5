/*
 * Builds a POS order UI model from its DTO, copying the scalar fields and converting each line
 * item through PosItemMapper.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.PosOrderDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PosOrderUiModel
import javax.inject.Inject

class PosOrderMapper @Inject constructor(
    private val posItemMapper: PosItemMapper
) : BaseMapper<PosOrderDTO, PosOrderUiModel> {

    override fun mapToUiModel(model: PosOrderDTO?): PosOrderUiModel? {
        return model?.let { dto ->
            PosOrderUiModel(
                code = dto.code,
                currency = dto.currency,
                items = dto.items?.mapNotNull { posItemMapper.mapToUiModel(it) },
                installments = dto.installments,
                group = dto.group,
                description = dto.description
            )
        }
    }
}
