/*
 * Builds a LoginForTokenUiModel from the login response DTO, copying plain fields as they are and
 * handing the nested token and user modules to the injected TokenMapper and UserModuleMapper; a
 * null input gives null.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.LoginForTokenResponseDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model.LoginForTokenUiModel
import javax.inject.Inject

class LoginForTokenMapper @Inject constructor(private val tokenMapper: TokenMapper,
                                              private val userModuleMapper: UserModuleMapper)
    : BaseMapper<LoginForTokenResponseDTO, LoginForTokenUiModel> {

    override fun mapToUiModel(model: LoginForTokenResponseDTO?): LoginForTokenUiModel? {
        return model?.let {
            LoginForTokenUiModel(
                model.branchId,
                model.branches,
                model.moduleId,
                model.passwordIsWeak,
                model.preferredCulture,
                model.requireStrongPasswordChecking,
                model.state,
                model.timeToChangePassword,
                model.token?.let { item -> tokenMapper.mapToUiModel(item) },
                model.userModules?.mapNotNull { item ->
                    userModuleMapper.mapToUiModel(item)
                }
            )
        }
    }
}
