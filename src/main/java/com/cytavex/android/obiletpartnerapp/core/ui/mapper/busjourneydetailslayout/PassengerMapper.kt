/*
 * Converts passengers both ways between PassengerDTO and PassengerUiModel by copying every field
 * to the field of the same name, with no conversion or defaults. A passenger mapped to the UI
 * model and back therefore keeps all its values. Null input gives null in either direction.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout

import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.PassengerDTO
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel

import javax.inject.Inject

class PassengerMapper @Inject constructor() : BaseMapper<PassengerDTO, PassengerUiModel> {
    /**
     * Because this overrides BaseMapper's null default, mapToModelList also works for passengers.
     * A field added to either class must be added here and in mapToUiModel, or it is lost on the
     * round trip; for example, seatNumber 12 in the UI model arrives as seatNumber 12 in the DTO.
     */
    override fun mapToModel(uiModel: PassengerUiModel?): PassengerDTO? {
        if (null == uiModel) {
            return null
        }

        return PassengerDTO(
            id = uiModel.id,
            fullName = uiModel.fullName,
            firstName = uiModel.firstName,
            lastName = uiModel.lastName,
            seatNumber = uiModel.seatNumber,
            phone = uiModel.phone,
            govId = uiModel.govId,
            email = uiModel.email,
            gender = uiModel.gender,
            pnrCode = uiModel.pnrCode,
            price = uiModel.price,
            nationality = uiModel.nationality,
            passengerType = uiModel.passengerType,
            terminalId = uiModel.terminalId,
            state = uiModel.state,
            orderId = uiModel.orderId,
            openPassengerId = uiModel.openPassengerId,
            discountCode = uiModel.discountCode,
            passportNumber = uiModel.passportNumber,
            hesCode = uiModel.hesCode,
            hesCodeState = uiModel.hesCodeState,
            hesCodeEndOfValidity = uiModel.hesCodeEndOfValidity
        )
    }

    /**
     * Mirror of mapToModel with the fields in the same order, so the two lists can be checked side
     * by side. mapToUiModelList uses this for each element and keeps null entries as null.
     */
    override fun mapToUiModel(model: PassengerDTO?): PassengerUiModel? {
        if (null == model) {
            return null
        }

        return PassengerUiModel(
            id = model.id,
            fullName = model.fullName,
            firstName = model.firstName,
            lastName = model.lastName,
            seatNumber = model.seatNumber,
            phone = model.phone,
            govId = model.govId,
            email = model.email,
            gender = model.gender,
            pnrCode = model.pnrCode,
            price = model.price,
            nationality = model.nationality,
            passengerType = model.passengerType,
            terminalId = model.terminalId,
            state = model.state,
            orderId = model.orderId,
            openPassengerId = model.openPassengerId,
            discountCode = model.discountCode,
            passportNumber = model.passportNumber,
            hesCode = model.hesCode,
            hesCodeState = model.hesCodeState,
            hesCodeEndOfValidity = model.hesCodeEndOfValidity
        )
    }
}
