/*
 * Groups nullable origin, destination, from and to strings defaulting to null.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

data class JourneyListRequestParamsModelDTO(
    val origin: String? = null,
    val destination: String? = null,
    val from: String? = null,
    val to: String? = null
)
