/*
 * One seat cell with its position, type, availability, price and selection state.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout

data class SeatModelUiModel (
	val seat : Int? = null,
	val floor : Int? = null,
	val row : Int? = null,
	val col : Int? = null,
	val type : String? = null,
	val available : Boolean? = null,
	val gender : Boolean = false,
	val pricing : Int? = null,
	val isDouble : Boolean? = null,
	var selectionType : String? = null
)
