/*
 * Produces the purchase UI model from a TicketPurchaseRequestDTO. Passengers go through
 * PassengerMapper and the payment through the injected PaymentMapper, while journeyId, orderCode
 * and the success and fail URIs are copied.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.PassengerMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.TicketPurchaseRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.TicketPurchaseResponseUiModel

import javax.inject.Inject

class TicketPurchaseResponseMapper @Inject constructor(
    private val passengerMapper: PassengerMapper,
    private val paymentMapper: PaymentMapper
) : BaseMapper<TicketPurchaseRequestDTO, TicketPurchaseResponseUiModel> {
    /**
     * A null DTO returns null. A null passenger list or payment stays null. Passengers mapped to
     * null are filtered out, so the resulting list can be shorter than the input.
     */
    override fun mapToUiModel(model: TicketPurchaseRequestDTO?): TicketPurchaseResponseUiModel? {
        return model?.let { dto ->
            TicketPurchaseResponseUiModel(
                passengers = dto.passengers?.mapNotNull { passengerMapper.mapToUiModel(it) },
                failUri = dto.failUri,
                payment = dto.payment?.let { paymentMapper.mapToUiModel(it) },
                journeyId = dto.journeyId,
                orderCode = dto.orderCode,
                successUri = dto.successUri
            )
        }
    }
}
