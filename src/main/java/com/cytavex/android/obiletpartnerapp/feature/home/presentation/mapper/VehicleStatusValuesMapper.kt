/*
 * Copies the plate, latitude, longitude, speed and address of a vehicle status values DTO into its
 * UI model, the nested part used by VehicleStatusResponseMapper.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.VehicleStatusValuesDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.VehicleStatusValuesUiModel

import javax.inject.Inject

class VehicleStatusValuesMapper @Inject constructor() :
    BaseMapper<VehicleStatusValuesDTO, VehicleStatusValuesUiModel> {
    /**
     * A null DTO gives null. The coordinates and speed are passed through unchanged, with no
     * rounding or unit conversion.
     */
    override fun mapToUiModel(model: VehicleStatusValuesDTO?): VehicleStatusValuesUiModel? {
        return model?.let {
            VehicleStatusValuesUiModel(
                plate = model.plate,
                lat = model.lat,
                lon = model.lon,
                speed = model.speed,
                address = model.address
            )
        }
    }
}
