/*
 * Describes one order line with numeric and alphabetic ids, unit price, quantity and text. Every
 * field is nullable, and Gson maps them to hyphenated JSON keys.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class PosItemDTO(

    @SerializedName("id-numeric") val idNumeric: Int? = null,
    @SerializedName("id-alpha") val idAlpha: String? = null,
    @SerializedName("unit-price") val unitPrice: Double? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("description") val description: String? = null,
)
