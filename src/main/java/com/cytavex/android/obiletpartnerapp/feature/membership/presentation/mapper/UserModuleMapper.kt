/*
 * Maps one UserModuleDTO to a UserModuleUiModel by copying id, moduleId, partnerId and userId;
 * LoginForTokenMapper calls it once per list element.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.UserModuleDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model.UserModuleUiModel
import javax.inject.Inject

class UserModuleMapper @Inject constructor() : BaseMapper<UserModuleDTO, UserModuleUiModel> {

    override fun mapToUiModel(model: UserModuleDTO?): UserModuleUiModel? {
        // Returns null only for a null input, and LoginForTokenMapper's mapNotNull then drops that
        // element.
        return model?.let { UserModuleUiModel(it.id, it.moduleId, it.partnerId, it.userId) }
    }

}
