/*
 * Converts a bank card DTO into its UI model by copying number, security code, type and expiration
 * field for field. A null input yields null, because run is reached only through the safe call.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.BankCardDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.BankCardUiModel
import javax.inject.Inject

class BankCardMapper @Inject constructor() : BaseMapper<BankCardDTO, BankCardUiModel> {
    override fun mapToUiModel(model: BankCardDTO?): BankCardUiModel? = model?.run {
        BankCardUiModel(
            number = number,
            securityCode = securityCode,
            type = type,
            expiration = expiration
        )
    }
}
