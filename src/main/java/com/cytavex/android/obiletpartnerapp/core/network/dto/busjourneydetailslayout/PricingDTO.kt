/*
 * Pairs a pricing id with its nested prices object, both null when missing.
 */
package com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout

import com.google.gson.annotations.SerializedName

data class PricingDTO(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("prices")
    val prices: PricesDTO? = null
)
