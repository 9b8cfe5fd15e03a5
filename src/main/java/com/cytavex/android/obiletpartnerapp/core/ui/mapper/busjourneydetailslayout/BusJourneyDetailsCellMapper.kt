/*
 * Turns one layout cell DTO into its UI model. The id is copied as is, while contact, seats and
 * each pricing entry are delegated to their injected mappers.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout

import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.BusJourneyDetailsCellDTO
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.BusJourneyDetailsCellUiModel

import javax.inject.Inject

class BusJourneyDetailsCellMapper @Inject constructor(
    private val busJourneyDetailsPricingMapper: BusJourneyDetailsPricingMapper,
    private val contactMapper: ContactMapper,
    private val seatsMapper: SeatsMapper
) : BaseMapper<BusJourneyDetailsCellDTO, BusJourneyDetailsCellUiModel> {

    override fun mapToUiModel(model: BusJourneyDetailsCellDTO?): BusJourneyDetailsCellUiModel? {
        if (null == model) {
            return null
        }

        // Pricing uses mapNotNull, so entries that map to null drop out: [p1, null, p2] yields two
        // items. A null pricing list stays null instead of becoming empty.
        return BusJourneyDetailsCellUiModel(
            id = model.id,
            contact = contactMapper.mapToUiModel(model.contact),
            seats = seatsMapper.mapToUiModel(model.seats),
            pricing = model.pricing?.mapNotNull { busJourneyDetailsPricingMapper.mapToUiModel(it) }
        )
    }
}
