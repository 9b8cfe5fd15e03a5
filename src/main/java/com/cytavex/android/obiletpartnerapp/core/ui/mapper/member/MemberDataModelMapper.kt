/*
 * Copies a member DTO from the network layer into the UI model field by field, with no
 * transformation; a null DTO yields null.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.member

import com.cytavex.android.obiletpartnerapp.core.network.dto.member.MemberDataModelDTO
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.model.MemberDataModelUiModel
import javax.inject.Inject

/**
 * Holds no state, so one injected instance can be shared.
 */
class MemberDataModelMapper @Inject constructor() :
    BaseMapper<MemberDataModelDTO, MemberDataModelUiModel> {

    override fun mapToUiModel(model: MemberDataModelDTO?): MemberDataModelUiModel? {
        return model?.let {
            // Arguments are positional and must match the UI model's constructor order; two
            // nullable strings in swapped places would still compile.
            MemberDataModelUiModel(
                it.id,
                it.firstName,
                it.lastName,
                it.gender,
                it.email,
                it.password,
                it.phone,
                it.nationality,
                it.identityNo,
                it.totalPointBalance,
                it.pointBalance,
                it.isValid,
                it.success,
                it.refundIn
            )
        }
    }
}
