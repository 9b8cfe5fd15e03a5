/*
 * One layout cell with optional contact, seat and pricing data; every field defaults to null.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout

data class BusJourneyDetailsCellUiModel(
    val id: String? = null,
    val contact: ContactUiModel? = null,
    val seats: SeatsUiModel? = null,
    val pricing: List<BusJourneyDetailsPricingUiModel>? = null
)
