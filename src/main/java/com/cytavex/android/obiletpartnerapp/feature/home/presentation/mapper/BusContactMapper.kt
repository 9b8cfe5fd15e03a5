/*
 * Copies a bus contact DTO's phone and address into a BusContactUiModel, and a null DTO produces
 * null. BusStationMapper injects this mapper to convert a station's contact.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.BusContactDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.BusContactUiModel
import javax.inject.Inject

class BusContactMapper @Inject constructor() :BaseMapper<BusContactDTO,BusContactUiModel> {
    override fun mapToUiModel(model: BusContactDTO?): BusContactUiModel? = model?.run{
        BusContactUiModel(
            phone = phone,
            address = address
        )
    }
}
