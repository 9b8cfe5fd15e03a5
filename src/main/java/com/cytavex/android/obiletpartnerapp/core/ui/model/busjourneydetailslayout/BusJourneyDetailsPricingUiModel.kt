/*
 * One pricing entry with optional id, name and prices, each defaulting to null.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout

data class BusJourneyDetailsPricingUiModel(
    val id: Int? = null,
    val name: String? = null,
    val prices: PricesUiModel? = null
)
