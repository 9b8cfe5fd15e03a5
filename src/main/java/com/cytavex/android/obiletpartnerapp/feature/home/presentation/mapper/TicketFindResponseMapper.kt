/*
 * Builds the UI model for a ticket lookup result from its network DTO by combining two injected
 * mappers: PassengerMapper for each passenger and TicketJourneyMapper for the single journey. The
 * cancel and set-open flags, price and pnr are copied unchanged.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.TicketFindResponseDTO
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.PassengerMapper
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.TicketJourneyMapper
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.TicketFindResponseUiModel

import javax.inject.Inject

class TicketFindResponseMapper @Inject constructor(
    private val passengerMapper: PassengerMapper,
    private val ticketJourneyMapper: TicketJourneyMapper
) : BaseMapper<TicketFindResponseDTO, TicketFindResponseUiModel> {

    /**
     * A null DTO gives null, and a null passenger list stays null. Passengers that map to null are
     * dropped. A null journey stays null without the journey mapper being called.
     */
    override fun mapToUiModel(model: TicketFindResponseDTO?): TicketFindResponseUiModel? {
        return model?.let { dto ->
            TicketFindResponseUiModel(
                allowCancel = model.allowCancel,
                allowSetOpen = model.allowSetOpen,
                passengers = model.passengers?.mapNotNull { passengerMapper.mapToUiModel(it) },
                journey = model.journey?.let { ticketJourneyMapper.mapToUiModel(it) },
                price = model.price,
                pnr = model.pnr
            )
        }
    }
}
