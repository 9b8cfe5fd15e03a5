/*
 * Turns a bus DTO into a BusUiModel by copying name, type, floors, seats and license plate
 * unchanged, and a null DTO returns null. JourneyListParamResponseMapper uses it to convert a
 * journey's bus.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.BusDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.BusUiModel
import javax.inject.Inject

class BusMapper @Inject constructor() :BaseMapper<BusDTO,BusUiModel>{
    override fun mapToUiModel(model: BusDTO?): BusUiModel? = model?.run {
        BusUiModel(
            name = name,
            type = type,
            floors = floors,
            seats = seats,
            licensePlate = licensePlate
        )
    }
}
