/*
 * Converts a search-order DTO into its home-feature UI model. Each passenger goes through the
 * injected PassengerMapper, and destination, state, journeyId, departure time and origin are
 * copied unchanged.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.PassengerMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SearchOrderResponseDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.SearchOrderResponseUiModel

import javax.inject.Inject

class SearchOrderResponseMapper @Inject constructor(
    private val passengerMapper: PassengerMapper
) :
    BaseMapper<SearchOrderResponseDTO, SearchOrderResponseUiModel> {

    /**
     * A null DTO gives null, and a null passenger list stays null rather than becoming empty.
     * Passengers the passenger mapper returns null for are dropped, so three DTO passengers with
     * one unmappable give a list of two.
     */
    override fun mapToUiModel(model: SearchOrderResponseDTO?): SearchOrderResponseUiModel? {
        return model?.let { dto ->
            SearchOrderResponseUiModel(
                passengers = model.passengers?.mapNotNull { passengerMapper.mapToUiModel(it) },
                destination = model.destination,
                state = model.state,
                journeyId = model.journeyId,
                departureTime = model.departureTime,
                origin = model.origin
            )
        }
    }
}
