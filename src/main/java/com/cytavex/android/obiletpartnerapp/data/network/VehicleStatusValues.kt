/*
 * Vehicle position and speed from a status reply; every field is nullable, so Gson leaves missing
 * keys as null.
 */
package com.cytavex.android.obiletpartnerapp.data.network

import com.google.gson.annotations.SerializedName

data class VehicleStatusValues(
    @SerializedName("Plate")
    val plate: String?,
    @SerializedName("Lat")
    val lat: Double?,
    @SerializedName("Lon")
    val lon: Double?,
    @SerializedName("Speed")
    val speed: Float?,
    @SerializedName("Address")
    val address: String?,
)
