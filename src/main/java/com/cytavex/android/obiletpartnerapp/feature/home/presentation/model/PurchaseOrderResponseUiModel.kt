/*
 * Collects a purchase order result: the nested PosOrderUiModel, passenger list, success and fail
 * URIs, total and partner id.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel

data class PurchaseOrderResponseUiModel(
    val id: Int? = null,
    val posOrder: PosOrderUiModel? = null,
    val posCustomer: String? = null,
    val payment: String? = null,
    val passengers: List<PassengerUiModel>? = emptyList(),
    val successUri: String? = null,
    val failUri: String? = null,
    val totalPrice: Double? = null,
    val partnerId: Int? = null,
    val showReservationButton: Boolean? = null
)
