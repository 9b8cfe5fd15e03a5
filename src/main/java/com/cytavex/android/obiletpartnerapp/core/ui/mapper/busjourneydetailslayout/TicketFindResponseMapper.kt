/*
 * Builds the UI model for a ticket lookup result. Passengers go through the injected
 * PassengerMapper and the nested journey goes through TicketJourneyMapper. The allow flags, price
 * and pnr are copied unchanged. mapToModel passes its possibly null argument straight to
 * BaseMapper's default implementation.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout

import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.TicketFindResponseDTO
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.TicketFindResponseUiModel
import javax.inject.Inject

class TicketFindResponseMapper @Inject constructor(
    private val passengerMapper: PassengerMapper,
    private val ticketJourneyMapper: TicketJourneyMapper
) : BaseMapper<TicketFindResponseDTO, TicketFindResponseUiModel> {
    override fun mapToModel(ticketFindResponseUiModel: TicketFindResponseUiModel?) = ticketFindResponseUiModel.run {
        super.mapToModel(this)
    }

    /**
     * Returns null for a null DTO. Otherwise a null passengers list stays null and null passenger
     * entries are filtered out by mapNotNull. A null journey becomes a null journey field, because
     * TicketJourneyMapper returns null for null input.
     */
    override fun mapToUiModel(ticketFindResponseDTO: TicketFindResponseDTO?) = ticketFindResponseDTO?.run {
        TicketFindResponseUiModel(
            allowCancel = allowCancel,
            allowSetOpen = allowSetOpen,
            passengers = passengers?.mapNotNull(passengerMapper::mapToUiModel),
            journey = ticketJourneyMapper.mapToUiModel(journey),
            price = price,
            pnr = pnr
        )
    }
}
