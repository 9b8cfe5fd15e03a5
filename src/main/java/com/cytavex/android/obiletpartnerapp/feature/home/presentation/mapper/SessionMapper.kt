/*
 * Maps a session DTO to its UI model, carrying over only the sessionId and deviceId.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SessionDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.SessionUiModel

import javax.inject.Inject

class SessionMapper @Inject constructor() : BaseMapper<SessionDTO, SessionUiModel> {
    /**
     * Null in gives null out. The constructor arguments are positional, so sessionId must stay
     * first and deviceId second.
     */
    override fun mapToUiModel(model: SessionDTO?): SessionUiModel? {
        return model?.let {
            SessionUiModel(model.sessionId, model.deviceId)
        }
    }
}
