package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

/**
 * No defaults here: every nullable field must be passed, null when absent.
 */
data class VehicleStatusValuesUiModel(
    val plate: String?,
    val lat: Double?,
    val lon: Double?,
    val speed: Float?,
    val address: String?
)
