/*
 * Maps a bus station DTO to its UI model. The id, name, platform and updated values are copied as
 * they are, while the nested contact and position objects are passed to the two injected mappers.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.BusStationDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.BusStationUiModel
import javax.inject.Inject

class BusStationMapper @Inject constructor(private val busContactMapper: BusContactMapper,private val busPositionMapper: BusPositionMapper) : BaseMapper<BusStationDTO,BusStationUiModel>{
    override fun mapToUiModel(model: BusStationDTO?): BusStationUiModel? = model?.run{
        // A missing contact or position stays null and never reaches the child mappers.
        BusStationUiModel(
            id = id,
            name = name,
            platform = platform,
            contact = contact?.let{busContactMapper.mapToUiModel(it)},
            position = position?.let { busPositionMapper.mapToUiModel(it)},
            updated = updated
        )
    }
}
