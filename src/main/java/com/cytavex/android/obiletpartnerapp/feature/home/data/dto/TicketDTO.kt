/*
 * Holds one ticket as read by Gson, mapping hyphenated JSON keys such as eticket-code and pnr-code
 * onto Kotlin properties.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName
import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.PassengerDTO

/**
 * Every field defaults to null, so a key missing from the JSON leaves its property null.
 */
data class TicketDTO(

	@SerializedName("code")
	val code: String? = null,

	@SerializedName("eticket-code")
	val eTicketCode: String? = null,

	@SerializedName("state")
	val state: String? = null,

	@SerializedName("passenger")
	val passenger: PassengerDTO? = null,

	@SerializedName("pnr-code")
	val pnrCode: String? = null
)
