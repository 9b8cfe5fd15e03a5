/*
 * Wraps a single optional string field that stays null unless supplied.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

data class FeaturesUiModel(
    val feature1: String? = null
)
