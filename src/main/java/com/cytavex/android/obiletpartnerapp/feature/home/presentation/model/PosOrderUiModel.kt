/*
 * Groups PosItemUiModel lines under one order; items defaults to null, not an empty list.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

data class PosOrderUiModel(
    val code: String? = null,
    val currency: String? = null,
    val items: List<PosItemUiModel>? = null,
    val installments: Int? = null,
    val group: String? = null,
    val description: String? = null
)
