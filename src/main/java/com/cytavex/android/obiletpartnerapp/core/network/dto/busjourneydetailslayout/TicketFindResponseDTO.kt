/*
 * Carries the result of a ticket lookup: cancel and set-open permissions, the passengers, a nested
 * TicketJourneyDTO for the trip, the price and the pnr.
 */
package com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable and defaults to null, so a response missing any key still parses; price
 * arrives as a string while pnr is an integer.
 */
@JsonClass(generateAdapter = true)
data class TicketFindResponseDTO(

    @Json(name = "allowCancel")
    val allowCancel: Boolean? = null,

    @Json(name = "allowSetOpen")
    val allowSetOpen: Boolean? = null,

    @Json(name = "passengers")
    val passengers: List<PassengerDTO>? = null,

    @Json(name = "journey")
    val journey: TicketJourneyDTO? = null,

    @Json(name = "price")
    val price: String? = null,

    @Json(name = "pnr")
    val pnr: Int? = null
)
