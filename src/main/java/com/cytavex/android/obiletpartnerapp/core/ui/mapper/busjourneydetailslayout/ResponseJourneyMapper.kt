/*
 * Builds the UI model for a journey response by copying id and pnr and mapping each passenger with
 * the injected PassengerMapper. mapToModel hands its argument, null included, unchanged to
 * BaseMapper's default, because run is called without a safe call.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout

import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.ResponseJourneyDTO
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.ResponseJourneyUiModel
import javax.inject.Inject

class ResponseJourneyMapper @Inject constructor(
    private val passengerMapper: PassengerMapper
) : BaseMapper<ResponseJourneyDTO, ResponseJourneyUiModel> {
    override fun mapToModel(responseJourneyUiModel: ResponseJourneyUiModel?) = responseJourneyUiModel.run {
        super.mapToModel(this)
    }

    /**
     * A null passengers list stays null rather than becoming empty. mapNotNull drops entries whose
     * mapping gives null, so [p1, null, p2] becomes two UI passengers.
     */
    override fun mapToUiModel(responseJourneyDTO: ResponseJourneyDTO?) = responseJourneyDTO?.run {
        ResponseJourneyUiModel(
            id = id,
            pnr = pnr,
            passengers = passengers?.mapNotNull(passengerMapper::mapToUiModel)
        )
    }
}
