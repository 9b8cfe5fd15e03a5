/*
 * Maps a payment DTO to its UI model, handing its nested payment part to the injected
 * BankCardMapper.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.PaymentDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PaymentUiModel
import javax.inject.Inject

class PaymentMapper @Inject constructor(
    private val bankCardMapper: BankCardMapper
) : BaseMapper<PaymentDTO, PaymentUiModel> {

    override fun mapToUiModel(model: PaymentDTO?): PaymentUiModel? {
        return model?.let { dto ->
            PaymentUiModel(
                payment = dto.payment?.let { bankCardMapper.mapToUiModel(it) }
            )
        }
    }
}
