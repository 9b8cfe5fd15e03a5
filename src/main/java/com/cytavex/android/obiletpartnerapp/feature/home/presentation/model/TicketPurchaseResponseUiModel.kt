/*
 * Gathers a ticket purchase result for the UI: passengers, journey id, order code, payment and the
 * success and fail URIs.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel

/**
 * Every field defaults to null except payment, which starts as a default PaymentUiModel but can
 * still be set to null.
 */
data class TicketPurchaseResponseUiModel(
    val passengers: List<PassengerUiModel>? = null,
    val failUri: String? = null,
    val payment: PaymentUiModel? = PaymentUiModel(),
    val journeyId: String? = null,
    val orderCode: String? = null,
    val successUri: String? = null
)
