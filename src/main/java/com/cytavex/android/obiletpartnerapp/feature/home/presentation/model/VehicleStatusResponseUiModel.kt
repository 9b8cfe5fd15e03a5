package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

/**
 * Only success is required; description and values may be null whatever success holds.
 */
data class VehicleStatusResponseUiModel(
    val success: Boolean,
    val description: String?,
    val values: VehicleStatusValuesUiModel?
)
