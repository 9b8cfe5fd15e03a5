/*
 * Maps a TokenDTO to a TokenUiModel field for field, and LoginForTokenMapper uses it for the login
 * token; a null DTO gives null.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.TokenDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model.TokenUiModel
import javax.inject.Inject

class TokenMapper @Inject constructor() : BaseMapper<TokenDTO, TokenUiModel> {

    override fun mapToUiModel(model: TokenDTO?): TokenUiModel? {
        // Arguments are positional in the order data, expiration, recordId, type.
        return model?.let { TokenUiModel(model.data, model.expiration, model.recordId, model.type) }
    }

}
