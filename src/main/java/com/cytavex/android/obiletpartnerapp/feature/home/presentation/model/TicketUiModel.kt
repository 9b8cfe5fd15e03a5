/*
 * Describes one ticket for the UI: its codes, its state and its passenger.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel

/**
 * Every field is nullable and defaults to null, so TicketUiModel() builds an empty ticket.
 */
data class TicketUiModel(
    val code: String? = null,
    val eTicketCode: String? = null,
    val state: String? = null,
    val passenger: PassengerUiModel? = null,
    val pnrCode: String? = null
)
