/*
 * Gathers the passengers, journey, order code, payment and the success and fail URIs into one
 * purchase request body, which Gson writes under hyphenated keys.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName
import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.PassengerDTO

/**
 * Every field defaults to null except payment, which starts as an empty PaymentDTO, so a caller
 * who omits it still sends a payment object.
 */
data class TicketPurchaseRequestDTO(

	@SerializedName("passengers")
	val passengers: List<PassengerDTO?>? = null,

	@SerializedName("fail-uri")
	val failUri: String? = null,

	@SerializedName("payment")
	val payment: PaymentDTO? = PaymentDTO(),

	@SerializedName("journey-id")
	val journeyId: String? = null,

	@SerializedName("order-code")
	val orderCode: String? = null,

	@SerializedName("success-uri")
	val successUri: String? = null
)
