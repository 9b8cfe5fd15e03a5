/*
 * Gson-mapped purchase order from the server, with hyphenated JSON keys bound to camelCase
 * properties through SerializedName. Every parameter has a default, so a no-argument constructor
 * exists and keys missing from the JSON keep these defaults.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName
import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.PassengerDTO

/**
 * A missing passengers key leaves the empty list, but an explicit JSON null still sets it to null,
 * so callers must check for null.
 */
data class PurchaseOrderResponseDTO(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("pos-order")
    val posOrder: PosOrderDTO? = null,

    @SerializedName("pos-customer")
    val posCustomer: String? = null,

    @SerializedName("payment")
    val payment: String? = null,

    @SerializedName("passengers")
    val passengers: List<PassengerDTO>? = emptyList(),

    @SerializedName("success-uri")
    val successUri: String? = null,

    @SerializedName("fail-uri")
    val failUri: String? = null,

    @SerializedName("total-price")
    val totalPrice: Double? = null,

    @SerializedName("partner-id")
    val partnerId: Int? = null,

    @SerializedName("show-reservation-button")
    val showReservationButton: Boolean? = null,
)
