/*
 * Carries a journey's optional seat limits and passenger flags; every field defaults to null, so
 * partial data fits.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.journey

data class JourneyPolicyUiModel(
    val maxSeats: Int? = null,
    val maxSingle: Int? = null,
    val maxSingleMales: Int? = null,
    val maxSingleFemales: Int? = null,
    val mixedGenders: Boolean? = null,
    val govId: Boolean? = null,
    val lht: Boolean? = null
)
