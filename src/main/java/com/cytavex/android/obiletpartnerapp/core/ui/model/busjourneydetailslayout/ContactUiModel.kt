/*
 * Immutable holder for an optional license plate and phone string, both null by default.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout

data class ContactUiModel(
    val licensePlate: String? = null,
    val phone: String? = null,
)
