/*
 * Builds the whole journey details UI model from its DTO by running each of the four lists
 * (layout, pricing, journeys, transactions) through its element mapper. The cell mapper in turn
 * handles each cell's nested contact, seats and pricing.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout

import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.BusJourneyDetailsLayoutDTO
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.BusJourneyDetailsLayoutUiModel

import javax.inject.Inject

class BusJourneyDetailsLayoutMapper @Inject constructor(
    private val busJourneyDetailsCellMapper: BusJourneyDetailsCellMapper,
    private val busJourneyDetailsPricingMapper: BusJourneyDetailsPricingMapper,
    private val responseJourneyMapper: ResponseJourneyMapper,
    private val ticketFindResponseMapper: TicketFindResponseMapper
) : BaseMapper<BusJourneyDetailsLayoutDTO, BusJourneyDetailsLayoutUiModel> {

    override fun mapToUiModel(model: BusJourneyDetailsLayoutDTO?): BusJourneyDetailsLayoutUiModel? {
        if (null == model) {
            return null
        }

        // Unlike BaseMapper.mapToUiModelList, which keeps null slots, mapNotNull drops elements
        // whose mapper returns null, so list sizes can shrink; for example, a layout of five cells
        // with one null maps to four. A null list on the DTO stays null.
        return BusJourneyDetailsLayoutUiModel(
            layout = model.layout?.mapNotNull { busJourneyDetailsCellMapper.mapToUiModel(it) },
            pricing = model.pricing?.mapNotNull { busJourneyDetailsPricingMapper.mapToUiModel(it) },
            journeys = model.journeys?.mapNotNull { responseJourneyMapper.mapToUiModel(it) },
            transactions = model.transactions?.mapNotNull {
                ticketFindResponseMapper.mapToUiModel(
                    it
                )
            }
        )
    }
}
