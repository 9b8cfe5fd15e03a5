/*
 * Maps a user DTO onto the user UI model field for field, covering identity, contact, personal and
 * account values with no conversion or defaults applied.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.PassengerMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.UserDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.UserUiModel

import javax.inject.Inject

class UserMapper @Inject constructor(
    private val passengerMapper: PassengerMapper
) : BaseMapper<UserDTO, UserUiModel> {
    /**
     * Null in gives null out. Every value is assigned by name, so a field added to both the DTO
     * and the UI model is not carried across until it is listed here. Any null field in the DTO
     * reaches the UI model as null.
     */
    override fun mapToUiModel(model: UserDTO?): UserUiModel? {
        return model?.let { dto ->
            UserUiModel(
                id = dto.id,
                partnerId = dto.partnerId,
                customerTypeId = dto.customerTypeId,
                firstName = dto.firstName,
                lastName = dto.lastName,
                fullName = dto.fullName,
                gender = dto.gender,
                birthday = dto.birthday,
                email = dto.email,
                phone = dto.phone,
                nationality = dto.nationality,
                language = dto.language,
                govId = dto.govId,
                preferences = dto.preferences,
                source = dto.source,
                creationTime = dto.creationTime,
                isActive = dto.isActive,
                passportNumber = dto.passportNumber
            )
        }
    }
}
