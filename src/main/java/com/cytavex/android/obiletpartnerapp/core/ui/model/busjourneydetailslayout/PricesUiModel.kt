/*
 * Holds an optional adult price, which is null when no value is given.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout

data class PricesUiModel(
    val adult: Double? = null,
)
