/*
 * Gson-mapped purchase result holding server messages, tickets, completion and success flags,
 * order and POS status strings, and the nested request model. Every property is nullable and
 * defaults to null, so any key absent from the JSON reads as null.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

/**
 * A missing completed or success key gives null rather than false, so a null check alone cannot
 * tell absent from failed.
 */
data class PurchaseResponseDTO(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("order-message")
    val orderMessage : String? = null,
    @SerializedName("tickets")
    val tickets : List<TicketDTO>? = null,
    @SerializedName("creation-time")
    val creationTime : String? = null,
    @SerializedName("completed")
    val completed : Boolean? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("terminal-id")
    val terminalId: String? = null,
    @SerializedName("order-status")
    val orderStatus: String? = null,
    @SerializedName("order-code")
    val orderCode :String? = null,
    @SerializedName("pos-status")
    val posStatus: String? = null,
    @SerializedName("pos-message")
    val posMessage: String? = null,
    @SerializedName("request")
    val request: PurchaseRequestModelDTO? = null
)
