/*
 * Carries a price keyed by the capitalised JSON field "Adult".
 */
package com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout

import com.google.gson.annotations.SerializedName

data class PricesDTO(
    @SerializedName("Adult")
    val adult: Double? = null
)
