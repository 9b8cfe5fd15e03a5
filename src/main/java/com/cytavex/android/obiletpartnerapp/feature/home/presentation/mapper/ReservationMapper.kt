/*
 * Copies a reservation DTO's allowedUntil and validUntil values into a reservation UI model
 * without parsing or comparing them.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.ReservationDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.ReservationUiModel
import javax.inject.Inject

class ReservationMapper @Inject constructor() : BaseMapper<ReservationDTO, ReservationUiModel> {

    override fun mapToUiModel(model: ReservationDTO?): ReservationUiModel? {
        // A null DTO returns null instead of a model with empty limits.
        return model?.let { dto ->
            ReservationUiModel(
                allowedUntil = dto.allowedUntil,
                validUntil = dto.validUntil
            )
        }
    }
}
