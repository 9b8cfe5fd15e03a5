/*
 * Found ticket with its passengers, journey, price and PNR, plus nullable flags for cancelling and
 * setting it open.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout

data class TicketFindResponseUiModel (
	val allowCancel : Boolean? = null,
	val allowSetOpen : Boolean? = null,
	val passengers : List<PassengerUiModel>? = null,
	val journey : TicketJourneyUiModel? = null,
	val price : String? = null,
	val pnr : Int? = null,
	var hideCancelBtn : Boolean = false
)
