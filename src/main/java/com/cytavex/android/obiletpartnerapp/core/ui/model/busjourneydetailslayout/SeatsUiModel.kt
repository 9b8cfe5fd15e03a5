/*
 * Seat layout made of seat cells plus pricings; every field is nullable.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout

data class SeatsUiModel (

	var cells : List<SeatModelUiModel>? = null,
	val pricings : List<PricingUiModel>? = null,
	val lht : Boolean? = null
)
