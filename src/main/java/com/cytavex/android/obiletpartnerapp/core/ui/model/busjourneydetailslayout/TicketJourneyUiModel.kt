/*
 * Ticket journey summary with route endpoints, a date and its text form, and alert text, all
 * nullable.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout

data class TicketJourneyUiModel (
	val date : String? = null,
	val id : String? = null,
	val to : String? = null,
	val dateText : String? = null,
	val alert : String? = null,
	val from : String? = null
)
