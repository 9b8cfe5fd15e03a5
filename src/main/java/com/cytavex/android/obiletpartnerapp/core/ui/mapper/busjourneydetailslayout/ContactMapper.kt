/*
 * Copies a contact DTO's license plate and phone into a ContactUiModel; a null DTO maps to null.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout

import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.ContactDTO
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.ContactUiModel

import javax.inject.Inject

class ContactMapper @Inject constructor() : BaseMapper<ContactDTO, ContactUiModel> {

    override fun mapToUiModel(model: ContactDTO?): ContactUiModel? {
        if (null == model) {
            return null
        }

        // Only mapToUiModel is overridden, so mapToModel keeps BaseMapper's default and always
        // yields null.
        return ContactUiModel(
            licensePlate = model.licensePlate,
            phone = model.phone
        )
    }
}
