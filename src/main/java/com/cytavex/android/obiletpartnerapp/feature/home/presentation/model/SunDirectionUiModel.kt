/*
 * Carries a time and a direction as nullable strings, defaulting to null.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

data class SunDirectionUiModel(
    val time: String? = null,
    val direction: String? = null
)
