/*
 * Maps a RegisterResponseDTO to a RegisterResponseUiModel by copying type, data, recordId and
 * expiration in that order; a null DTO gives null.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.RegisterResponseDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model.RegisterResponseUiModel
import javax.inject.Inject

class RegisterResponseMapper @Inject constructor() : BaseMapper<RegisterResponseDTO, RegisterResponseUiModel> {
    /**
     * Arguments are positional, so this order must follow the RegisterResponseUiModel constructor,
     * unlike TokenMapper's data-first order.
     */
    override fun mapToUiModel(model: RegisterResponseDTO?): RegisterResponseUiModel? {
        return model?.let {
            RegisterResponseUiModel(
                model.type,
                model.data,
                model.recordId,
                model.expiration
            )
        }
    }
}
