/*
 * Wraps a seat layout response: the list of seat cells, the pricing entries and the lht flag, each
 * optional and null by default.
 */
package com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time rather than relying on reflection.
 */
@JsonClass(generateAdapter = true)
data class SeatsDTO(

    @Json(name = "cells")
    val cells: List<SeatModelDTO>? = null,

    @Json(name = "pricings")
    val pricings: List<PricingDTO>? = null,

    @Json(name = "lht")
    val lht: Boolean? = null
)
