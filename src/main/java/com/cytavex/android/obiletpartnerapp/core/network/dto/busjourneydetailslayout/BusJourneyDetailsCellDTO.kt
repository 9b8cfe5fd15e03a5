/*
 * One cell of a journey layout. Every field is nullable and defaults to null, so a member missing
 * from the JSON stays null.
 */
package com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout

import com.google.gson.annotations.SerializedName

data class BusJourneyDetailsCellDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("contact")
    val contact: ContactDTO? = null,
    @SerializedName("seats")
    val seats: SeatsDTO? = null,
    @SerializedName("pricing")
    val pricing: List<BusJourneyDetailsPricingDTO>? = null
)
