/*
 * Turns a ChangePasswordRequestDTO into a ChangePasswordResponseUiModel, copying id, old password
 * and new password as they are; a null input gives null.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.ChangePasswordRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model.ChangePasswordResponseUiModel
import javax.inject.Inject

class ChangePasswordResponseMapper @Inject constructor() : BaseMapper<ChangePasswordRequestDTO, ChangePasswordResponseUiModel> {

    /**
     * Arguments are positional, so their order must match the ChangePasswordResponseUiModel
     * constructor, or the two password strings could swap.
     */
    override fun mapToUiModel(model: ChangePasswordRequestDTO?): ChangePasswordResponseUiModel? {
        return model?.let {
            ChangePasswordResponseUiModel(
                model.id,
                model.oldPassword,
                model.newPassword
            )
        }
    }
}
