/*
 * Result of an order search: a journey's id, origin, destination, departure time and state, plus
 * its passengers. Every field is nullable and defaults to null, so a JSON key the server leaves
 * out comes through as null rather than an error.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName
import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.PassengerDTO

data class SearchOrderResponseDTO(
    @SerializedName("passengers") val passengers: List<PassengerDTO>? = null,
    @SerializedName("destination") val destination: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("journey-id") val journeyId: String? = null,
    @SerializedName("departure-time") val departureTime: String? = null,
    @SerializedName("origin") val origin: String? = null
)
