/*
 * Turns a SendForgetPasswordRequestDTO into a SendForgetPasswordResponseUiModel that keeps only
 * the DTO's id; a null DTO maps to null.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.SendForgetPasswordRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model.SendForgetPasswordResponseUiModel
import javax.inject.Inject

class SendForgetPasswordResponseMapper @Inject constructor() :
    BaseMapper<SendForgetPasswordRequestDTO, SendForgetPasswordResponseUiModel> {

    /**
     * Only id is read from the DTO, and a null input short-circuits through ?.let to null instead
     * of building a model.
     */
    override fun mapToUiModel(model: SendForgetPasswordRequestDTO?): SendForgetPasswordResponseUiModel? {
        return model?.let {
            SendForgetPasswordResponseUiModel(
                model.id
            )
        }
    }
}
