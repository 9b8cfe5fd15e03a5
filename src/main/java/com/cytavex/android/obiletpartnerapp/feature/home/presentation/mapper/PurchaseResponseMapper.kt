/*
 * Converts a purchase response DTO into its UI model: tickets go through TicketMapper, the
 * embedded request goes through PurchaseRequestModelMapper, and the status, message, code and time
 * fields are copied unchanged.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.PurchaseResponseDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PurchaseResponseUiModel
import javax.inject.Inject

class PurchaseResponseMapper @Inject constructor(
    private val ticketMapper: TicketMapper,
    private val purchaseRequestModelMapper: PurchaseRequestModelMapper
) : BaseMapper<PurchaseResponseDTO, PurchaseResponseUiModel> {

    override fun mapToUiModel(model: PurchaseResponseDTO?): PurchaseResponseUiModel? {
        return model?.let { dto ->
            PurchaseResponseUiModel(
                message = dto.message,
                orderMessage = dto.orderMessage,
                tickets = dto.tickets?.mapNotNull { ticketMapper.mapToUiModel(it) },
                creationTime = dto.creationTime,
                completed = dto.completed,
                success = dto.success,
                terminalId = dto.terminalId,
                orderStatus = dto.orderStatus,
                orderCode = dto.orderCode,
                posStatus = dto.posStatus,
                posMessage = dto.posMessage,
                request = dto.request?.let { purchaseRequestModelMapper.mapToUiModel(it) }
            )
        }
    }
}
