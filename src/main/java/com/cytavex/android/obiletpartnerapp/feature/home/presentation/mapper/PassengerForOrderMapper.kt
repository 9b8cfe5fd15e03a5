/*
 * Turns a passenger-for-order DTO into its UI model by copying seat number, gender and price
 * unchanged.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.PassengerForOrderDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PassengerForOrderUiModel
import javax.inject.Inject

class PassengerForOrderMapper @Inject constructor() :
    BaseMapper<PassengerForOrderDTO, PassengerForOrderUiModel> {

    override fun mapToUiModel(model: PassengerForOrderDTO?): PassengerForOrderUiModel? {
        // A null DTO gives a null result; no field is checked or converted, so seat, gender and
        // price reach the UI exactly as the DTO held them.
        return model?.let { dto ->
            PassengerForOrderUiModel(
                seatNumber = dto.seatNumber,
                gender = dto.gender,
                price = dto.price
            )
        }
    }
}
