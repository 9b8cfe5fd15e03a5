/*
 * Pairs a currency with original and internet amounts, each nullable and defaulting to null.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

data class PriceUiModel(
    val currency: String? = null,
    val original: Double? = null,
    val internet: Double? = null
)
