/*
 * Pairs an optional id with an optional PricesUiModel; both default to null.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout

data class PricingUiModel(
    val id: Int? = null,
    val prices: PricesUiModel? = null,
)
