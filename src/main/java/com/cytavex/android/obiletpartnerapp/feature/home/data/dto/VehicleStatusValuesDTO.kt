/*
 * Carries a vehicle's plate, coordinates, speed and address from capitalized JSON keys. Each field
 * is null when its key is absent.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class VehicleStatusValuesDTO(
    @SerializedName("Plate") val plate: String?,
    @SerializedName("Lat") val lat: Double?,
    @SerializedName("Lon") val lon: Double?,
    @SerializedName("Speed") val speed: Float?,
    @SerializedName("Address") val address: String?
)
