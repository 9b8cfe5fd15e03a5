/*
 * Journey response holding an id, an integer PNR and its passengers; every field is nullable.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout

data class ResponseJourneyUiModel (
	val id : String? = null,
	val pnr : Int? = null,
	val passengers : List<PassengerUiModel>? = null
)
