/*
 * Pairs two nullable strings, allowedUntil and validUntil, both defaulting to null.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

data class ReservationUiModel(
    val allowedUntil: String? = null,
    val validUntil: String? = null
)
