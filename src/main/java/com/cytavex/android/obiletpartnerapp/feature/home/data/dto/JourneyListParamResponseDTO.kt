/*
 * Describes one journey entry as Gson reads it, with each property bound to an explicit JSON key,
 * several of them hyphenated.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Keys such as max-single-females cannot be plain Kotlin property names, so SerializedName maps
 * them to camelCase properties; a key absent from the JSON leaves its property null.
 */
data class JourneyListParamResponseDTO(

    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("route")
    val route: List<RouteDTO>? = null,
    @SerializedName("price")
    val price: PriceDTO? = null,
    @SerializedName("reservation")
    val reservation: ReservationDTO? = null,
    @SerializedName("bus")
    val bus: BusDTO? = null,
    @SerializedName("features")
    val features: FeaturesDTO? = null,
    @SerializedName("max-single-females")
    val maxSingleFemales: Int? = null,
    @SerializedName("max-single-seats")
    val maxSingleSeats: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("available-seat-count")
    val availableSeatCount: Int? = null,
)
