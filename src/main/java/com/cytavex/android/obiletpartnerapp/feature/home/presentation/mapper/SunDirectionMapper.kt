/*
 * Copies a sun-direction DTO's time and direction into the matching UI model, without converting
 * either value.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SunDirectionDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.SunDirectionUiModel

import javax.inject.Inject

class SunDirectionMapper @Inject constructor() :
    BaseMapper<SunDirectionDTO, SunDirectionUiModel> {

    /**
     * Returns null when the DTO is null. Both fields are passed through as they are, including any
     * null values they hold.
     */
    override fun mapToUiModel(model: SunDirectionDTO?): SunDirectionUiModel? {
        return model?.let { dto ->
            SunDirectionUiModel(
                time = model.time,
                direction = model.direction
            )
        }
    }
}
