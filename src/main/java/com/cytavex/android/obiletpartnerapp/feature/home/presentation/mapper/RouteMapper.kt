/*
 * Turns a route DTO into a route UI model by copying its id, name and time as they are.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.RouteDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.RouteUiModel
import javax.inject.Inject

class RouteMapper @Inject constructor() : BaseMapper<RouteDTO, RouteUiModel> {

    override fun mapToUiModel(model: RouteDTO?): RouteUiModel? {
        // A null DTO yields null; no field is validated or formatted.
        return model?.let { dto ->
            RouteUiModel(
                id = dto.id,
                name = dto.name,
                time = dto.time
            )
        }
    }
}
