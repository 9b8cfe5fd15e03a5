/*
 * Holds one passenger's data; every field defaults to null except nationality ("TR") and
 * showCancelBtn (true).
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout

/**
 * Six fields are var and can change after construction; since the data-class equals and hashCode
 * read them, mutating one changes equality and hash.
 */
data class PassengerUiModel(
    val id: Int? = null,
    var fullName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val seatNumber: Int? = null,
    val phone: Long? = null,
    var govId: Long? = null,
    val email: String? = null,
    val gender: Boolean? = null,
    val pnrCode: String? = null,
    val price: Double? = null,
    val nationality: String? = "TR",
    val passengerType: String? = null,
    val terminalId: Any? = null,
    val state: String? = null,
    val orderId: Int? = null,
    val openPassengerId: Int? = null,
    val discountCode: String? = null,
    val passportNumber: String? = null,
    var hesCode: String? = null,
    val hesCodeState: String? = null,
    val hesCodeEndOfValidity: String? = null,
    var status: String? = null,
    var showCancelBtn: Boolean = true,
    var group:String?=null,
)
