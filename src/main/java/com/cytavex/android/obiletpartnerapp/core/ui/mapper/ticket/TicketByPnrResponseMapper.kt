/*
 * Copies a ticket-by-PNR DTO into its UI model field by field, unchanged, and returns null when
 * the DTO is null, so callers must handle a missing ticket.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.ticket

import com.cytavex.android.obiletpartnerapp.core.network.dto.ticket.TicketByPnrResponseDTO
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.model.TicketByPnrResponseUiModel
import javax.inject.Inject

class TicketByPnrResponseMapper @Inject constructor() :
    BaseMapper<TicketByPnrResponseDTO, TicketByPnrResponseUiModel> {

    override fun mapToUiModel(model: TicketByPnrResponseDTO?): TicketByPnrResponseUiModel? {
        return model?.let {
            // These sixteen arguments are positional and follow the UI model's constructor order;
            // swapping two fields of the same type would compile silently, so keep this list
            // aligned with the constructor.
            TicketByPnrResponseUiModel(
                it.pnr,
                it.koltukNo,
                it.cinsiyet,
                it.yolcu,
                it.durum,
                it.nereden,
                it.nereye,
                it.hareketTarihSaati,
                it.ucret,
                it.telefon,
                it.servis,
                it.servisZamani,
                it.satanSube,
                it.passengerId,
                it.memberId,
                it.sanalPosRefNo
            )
        }
    }
}
