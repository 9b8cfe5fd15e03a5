/*
 * Converts a journey list response DTO into its UI model. Scalar fields such as id, type, seat
 * limits, description and available seat count are copied directly. Route, price, reservation, bus
 * and features are handed to the five injected mappers, so each nested DTO is converted in its own
 * mapper.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.JourneyListParamResponseDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.JourneyListParamResponseUiModel
import javax.inject.Inject

class JourneyListParamResponseMapper @Inject constructor(
    private val routeMapper: RouteMapper,
    private val priceMapper: PriceMapper,
    private val reservationMapper: ReservationMapper,
    private val busMapper: BusMapper,
    private val featuresMapper: FeaturesMapper
) : BaseMapper<JourneyListParamResponseDTO, JourneyListParamResponseUiModel> {
    override fun mapToUiModel(model :JourneyListParamResponseDTO?): JourneyListParamResponseUiModel?= model?.run {

        // mapNotNull drops route entries that map to null, so the UI list can be shorter than the
        // DTO list. A null route list stays null, and an empty one gives an empty list.
        JourneyListParamResponseUiModel(
            id = id,
            type = type,
            route = route?.mapNotNull { routeDTO ->
                routeMapper.mapToUiModel(routeDTO)
            },
            price = price?.let { priceMapper.mapToUiModel(it) },
            reservation = reservation?.let { reservationMapper.mapToUiModel(it) },
            bus = bus?.let { busMapper.mapToUiModel(it) },
            features = features?.let { featuresMapper.mapToUiModel(it) },
            maxSingleFemales = maxSingleFemales,
            maxSingleSeats = maxSingleSeats,
            description = description,
            availableSeatCount = availableSeatCount
        )
    }
}
