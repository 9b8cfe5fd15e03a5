/*
 * Top-level JSON body holding the layout cells alongside pricing, journey and transaction lists. A
 * member missing from the JSON leaves its list null, not empty.
 */
package com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout

import com.google.gson.annotations.SerializedName

data class BusJourneyDetailsLayoutDTO(
    @SerializedName("layout")
    val layout: List<BusJourneyDetailsCellDTO>? = null,
    @SerializedName("pricing")
    val pricing: List<BusJourneyDetailsPricingDTO>? = null,
    @SerializedName("journeys")
    val journeys: List<ResponseJourneyDTO>? = null,
    @SerializedName("transactions")
    val transactions: List<TicketFindResponseDTO>? = null
)
