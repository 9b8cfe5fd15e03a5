/*
 * A named price tier with a numeric id. Both the layout and each cell carry lists of it, and all
 * fields may be null.
 */
package com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout

import com.google.gson.annotations.SerializedName

data class BusJourneyDetailsPricingDTO(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("prices")
    val prices: PricesDTO? = null
)
