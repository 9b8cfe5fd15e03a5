/*
 * Copies a ticket's journey details (date, id, endpoints, date text and alert) field by field from
 * the network form into the UI model. TicketFindResponseMapper uses it for the journey inside a
 * ticket lookup result.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout

import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.TicketJourneyDTO
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.TicketJourneyUiModel
import javax.inject.Inject

class TicketJourneyMapper @Inject constructor() : BaseMapper<TicketJourneyDTO, TicketJourneyUiModel> {
    /**
     * run is called without a safe call, so a null argument still reaches BaseMapper's default
     * mapToModel.
     */
    override fun mapToModel(ticketJourneyUiModel: TicketJourneyUiModel?) = ticketJourneyUiModel.run {
        super.mapToModel(this)
    }

    override fun mapToUiModel(ticketJourneyDTO: TicketJourneyDTO?) = ticketJourneyDTO?.run {
        TicketJourneyUiModel(
            date = date,
            id = id,
            to = to,
            dateText = dateText,
            alert = alert,
            from = from
        )
    }
}
