/*
 * Converts a ticket DTO to its UI model by copying the codes and state and handing the single
 * passenger to the injected PassengerMapper.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.PassengerMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.TicketDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.TicketUiModel

import javax.inject.Inject

class TicketMapper @Inject constructor(
    private val passengerMapper: PassengerMapper
) : BaseMapper<TicketDTO, TicketUiModel> {
    /**
     * Null in gives null out. The passenger mapper is called only when a passenger is present, so
     * a ticket without one keeps a null passenger.
     */
    override fun mapToUiModel(model: TicketDTO?): TicketUiModel? {
        return model?.let { dto ->
            TicketUiModel(
                code = dto.code,
                eTicketCode = dto.eTicketCode,
                state = dto.state,
                passenger = dto.passenger?.let { passengerMapper.mapToUiModel(it) },
                pnrCode = dto.pnrCode
            )
        }
    }
}
