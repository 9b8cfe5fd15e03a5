package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Callers usually pass only the plate; Auth falls back to its default pair.
 */
data class VehicleStatusRequestDTO(
    @SerializedName("Plate") val plate: String,
    // Default credentials sent to the vehicle status service
    @SerializedName("Auth") val auth: List<String> = listOf("AUTH_USER_PLACEHOLDER", "AUTH_KEY_PLACEHOLDER")
)
