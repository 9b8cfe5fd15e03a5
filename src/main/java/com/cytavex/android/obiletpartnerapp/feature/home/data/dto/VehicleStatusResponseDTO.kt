/*
 * Models the status reply. If "success" is missing, Gson leaves it false, and a missing "values"
 * object stays null.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class VehicleStatusResponseDTO(
    @SerializedName("success") val success: Boolean,
    @SerializedName("description") val description: String?,
    @SerializedName("values") val values: VehicleStatusValuesDTO?
)
