/*
 * Holds the display data for one bus journey as a single immutable value, so screens can build it
 * from partial data and derive changed versions through the generated copy method.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.journey

import com.cytavex.android.obiletpartnerapp.core.data.model.journey.BusFeatureUiModel

/**
 * All properties except posStatus and orderStatus are nullable and default to null, so readers
 * must handle missing values. Those two default to an empty string, and generated equality
 * compares every property.
 */
data class BusJourneyUiModel(
    val id: Long? = null,
    val partnerId: Long? = null,
    val partnerName: String? = null,
    val routeId: Long? = null,
    val busType: String? = null,
    val busTypeName: String? = null,
    val totalSeats: Int? = null,
    val availableSeats: Int? = null,
    val originLocation: String? = null,
    val originLocationId: Long? = null,
    val destinationLocation: String? = null,
    val destinationLocationId: Long? = null,
    val isActive: Boolean? = null,
    val isPromoted: Boolean? = null,
    val cancellationOffset: Int? = null,
    val hasBusShuttle: Boolean? = null,
    val hasDynamicPricing: Boolean? = null,
    val disableSalesWithoutGovId: Boolean? = null,
    val displayOffset: String? = null,
    val partnerRating: Double? = null,
    val journey: JourneyUiModel? = null,
    val features: List<BusFeatureUiModel>? = null,
    val isDisableSalesWithoutHesCode: Boolean? = null,
    val posStatus: String = "",
    val orderStatus: String = "",
    val orderCode: String? = null,
    val isUpsellActive: Boolean? = null,
)
