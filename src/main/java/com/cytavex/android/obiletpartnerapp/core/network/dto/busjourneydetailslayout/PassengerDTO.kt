/*
 * Holds one passenger's record as read by Gson, which maps each hyphenated JSON key such as
 * "seat-number" onto its camel-case property through @SerializedName; a key missing from the JSON
 * leaves that property at its default.
 */
package com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also builds a no-argument constructor that Gson can
 * use; an absent "nationality" then stays "TR", while an explicit JSON null still overwrites it.
 * Because terminalId is Any?, Gson fills it with whatever type the JSON holds.
 */
data class PassengerDTO(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("full-name")
    val fullName: String? = null,
    @SerializedName("first-name")
    val firstName: String? = null,
    @SerializedName("last-name")
    val lastName: String? = null,
    @SerializedName("seat-number")
    val seatNumber: Int? = null,
    @SerializedName("phone")
    val phone: Long? = null,
    @SerializedName("gov-id")
    val govId: Long? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("gender")
    val gender: Boolean? = null,
    @SerializedName("pnr-code")
    val pnrCode: String? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("nationality")
    val nationality: String? = "TR",
    @SerializedName("passenger-type")
    val passengerType: String? = null,
    @SerializedName("terminal-id")
    val terminalId: Any? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("order-id")
    val orderId: Int? = null,
    @SerializedName("open-passenger-id")
    val openPassengerId: Int? = null,
    @SerializedName("discount-code")
    val discountCode: String? = null,
    @SerializedName("passport-number")
    val passportNumber: String? = null,
    @SerializedName("hes-code")
    val hesCode: String? = null,
    @SerializedName("hes-code-state")
    val hesCodeState: String? = null,
    @SerializedName("hes-code-end-of-validity")
    val hesCodeEndOfValidity: String? = null
)
