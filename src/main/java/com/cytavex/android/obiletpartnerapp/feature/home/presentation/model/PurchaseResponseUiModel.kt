/*
 * Carries a purchase result for display, nesting its tickets and the originating
 * PurchaseRequestModelUiModel.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

/**
 * All fields default to null, so completed and success may be null rather than false.
 */
data class PurchaseResponseUiModel (
    val message: String? = null,
    val orderMessage: String? = null,
    val tickets: List<TicketUiModel>? = null,
    val creationTime: String? = null,
    val completed: Boolean? = null,
    val success: Boolean? = null,
    val terminalId: String? = null,
    val orderStatus: String? = null,
    val orderCode: String? = null,
    val posStatus: String? = null,
    val posMessage: String? = null,
    val request: PurchaseRequestModelUiModel? = null
)
