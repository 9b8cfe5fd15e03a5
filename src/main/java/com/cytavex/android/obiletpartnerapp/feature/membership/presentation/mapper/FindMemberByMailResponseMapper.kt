/*
 * Builds a FindMemberByMailResponseUiModel from the email of a FindMemberByMailRequestDTO; a null
 * input gives null.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.FindMemberByMailRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model.FindMemberByMailResponseUiModel
import javax.inject.Inject

class FindMemberByMailResponseMapper @Inject constructor() : BaseMapper<FindMemberByMailRequestDTO, FindMemberByMailResponseUiModel> {

    /**
     * Because of ?.let, a null input returns null rather than an empty model, so callers must
     * handle null; only email is read from the DTO.
     */
    override fun mapToUiModel(model: FindMemberByMailRequestDTO?): FindMemberByMailResponseUiModel? {
        return model?.let {
            FindMemberByMailResponseUiModel(
                model.email
            )
        }
    }
}
