/*
 * Describes the trip of a found ticket using only strings: its id, origin, destination, raw date,
 * display date text and alert.
 */
package com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * date and dateText are both kept as unparsed strings; no field here turns them into a date type.
 */
@JsonClass(generateAdapter = true)
data class TicketJourneyDTO (

    @Json(name = "date")
    val date: String? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "to")
    val to: String? = null,

    @Json(name = "dateText")
    val dateText: String? = null,

    @Json(name = "alert")
    val alert: String? = null,

    @Json(name = "from")
    val from: String? = null

)
