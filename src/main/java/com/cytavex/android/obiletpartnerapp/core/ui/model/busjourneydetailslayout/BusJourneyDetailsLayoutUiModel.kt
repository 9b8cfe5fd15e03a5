/*
 * Groups layout cells with pricing, journey and transaction lists; each list may be null, which is
 * a separate state from empty.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout

data class BusJourneyDetailsLayoutUiModel(
    val layout: List<BusJourneyDetailsCellUiModel>? = null,
    val pricing: List<BusJourneyDetailsPricingUiModel>? = null,
    val journeys: List<ResponseJourneyUiModel>? = null,
    val transactions: List<TicketFindResponseUiModel>? = null
)
