/*
 * Turns a session-application DTO into its UI model by copying its version and equipmentId through
 * the BaseMapper interface.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SessionApplicationDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.SessionApplicationUiModel

import javax.inject.Inject

class SessionApplicationMapper @Inject constructor() :
    BaseMapper<SessionApplicationDTO, SessionApplicationUiModel> {
    /**
     * A null DTO yields null. Otherwise the two fields are passed by position, so their order must
     * match the UI model constructor's parameters.
     */
    override fun mapToUiModel(model: SessionApplicationDTO?): SessionApplicationUiModel? {
        return model?.let {
            SessionApplicationUiModel(model.version, model.equipmentId)
        }
    }
}
