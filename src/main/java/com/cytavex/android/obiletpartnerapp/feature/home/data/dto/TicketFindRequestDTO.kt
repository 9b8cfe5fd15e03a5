/*
 * Carries the fields for searching a ticket through Gson; pnr has no SerializedName, so it goes
 * under its own property name.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class TicketFindRequestDTO(

	val pnr: String? = null,

	@SerializedName("fullnameORphone")
	val fullNameOrPhone: String? = null,

	@SerializedName("memberid")
	val memberId: String? = null
)
