/*
 * Holds a currency and two amounts. Without SerializedName, Gson uses the property names as JSON
 * keys.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

data class PriceDTO(
    val currency: String? = null,
    val original: Double? = null,
    val internet: Double? = null,
)
