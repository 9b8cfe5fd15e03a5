/*
 * Converts a vehicle status response DTO to its UI model by copying success and description and
 * delegating the nested values object to VehicleStatusValuesMapper.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.VehicleStatusResponseDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.VehicleStatusResponseUiModel

import javax.inject.Inject

class VehicleStatusResponseMapper @Inject constructor(
    private val vehicleStatusValuesMapper: VehicleStatusValuesMapper
) : BaseMapper<VehicleStatusResponseDTO, VehicleStatusResponseUiModel> {
    /**
     * Returns null for a null DTO. The values mapper runs only when values is non-null, so a
     * response without values keeps a null values field.
     */
    override fun mapToUiModel(model: VehicleStatusResponseDTO?): VehicleStatusResponseUiModel? {
        return model?.let { dto ->
            VehicleStatusResponseUiModel(
                success = dto.success,
                description = dto.description,
                values = dto.values?.let { vehicleStatusValuesMapper.mapToUiModel(it) }
            )
        }
    }
}
