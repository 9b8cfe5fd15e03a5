/*
 * Request body naming the vehicle by plate; Gson serializes it under the keys Plate and Auth.
 */
package com.cytavex.android.obiletpartnerapp.data.network

import com.google.gson.annotations.SerializedName

data class VehicleStatusRequest(
    @SerializedName("Plate")
    val plate: String,
    // Credentials for the vehicle tracking service
    @SerializedName("Auth")
    val auth: List<String> = listOf("YOUR_TRACKING_USER", "YOUR_TRACKING_KEY"),
)
