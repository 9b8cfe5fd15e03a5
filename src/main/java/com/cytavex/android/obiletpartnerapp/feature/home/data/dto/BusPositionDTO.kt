/*
 * Latitude and longitude of a bus, each null when unknown.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

data class BusPositionDTO(
    val lat: Double? = null,
    val lon: Double? = null
)
