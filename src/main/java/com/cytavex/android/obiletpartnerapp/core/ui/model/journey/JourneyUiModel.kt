/*
 * Groups a journey's stops, times, fares and policy; every field is nullable with a null default,
 * so callers set only the values they have.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.journey

data class JourneyUiModel(
    val kind: String? = null,
    val code: String? = null,
    val stops: List<JourneyStopUiModel>? = null,
    val origin: String? = null,
    val destination: String? = null,
    val departure: String? = null,
    val arrival: String? = null,
    val currency: String? = null,
    val duration: String? = null,
    val originalPrice: Double? = null,
    val internetPrice: Double? = null,
    val booking: String? = null,
    val busName: String? = null,
    val policy: JourneyPolicyUiModel? = null,
    val features: List<String>? = null,
    val description: String? = null,
    val available: String? = null
)
