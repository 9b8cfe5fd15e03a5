/*
 * Copies the lat and lon of a bus position DTO into a BusPositionUiModel without any conversion,
 * and a null input gives null. BusStationMapper calls it to convert a station's position.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.BusPositionDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.BusPositionUiModel
import javax.inject.Inject

class BusPositionMapper @Inject constructor() : BaseMapper<BusPositionDTO,BusPositionUiModel> {
    override fun mapToUiModel(model: BusPositionDTO?): BusPositionUiModel? = model?.run{
        BusPositionUiModel(
            lat = lat,
            lon = lon
        )
    }

}
