/*
 * One order line with two ids, unit price and quantity, all nullable and defaulting to null.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

data class PosItemUiModel(
    val idNumeric: Int? = null,
    val idAlpha: String? = null,
    val unitPrice: Double? = null,
    val quantity: Int? = null,
    val description: String? = null
)
