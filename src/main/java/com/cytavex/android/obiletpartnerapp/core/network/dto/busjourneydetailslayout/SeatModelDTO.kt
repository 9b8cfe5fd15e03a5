/*
 * Maps one seat cell of a bus layout from JSON: its seat number, floor, row and column, type,
 * availability, gender flag, pricing value, double-seat flag and selection type.
 */
package com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout

import com.squareup.moshi.Json

/**
 * Every field but gender is nullable and defaults to null; gender is non-null and defaults to
 * false, so it can never hold an unknown value.
 */
data class SeatModelDTO (

    @Json(name = "seat")
    val seat: Int? = null,

    @Json(name = "floor")
    val floor: Int? = null,

    @Json(name = "row")
    val row: Int? = null,

    @Json(name = "col")
    val col: Int? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "available")
    val available: Boolean? = null,

    @Json(name = "gender")
    val gender: Boolean = false,

    @Json(name = "pricing")
    val pricing: Int? = null,

    @Json(name = "isDouble")
    val isDouble: Boolean? = null,

    @Json(name = "selectionType")
    val selectionType: String? = null

)
