/*
 * Gson-mapped reply to a status request; description and values are nullable, so callers must
 * handle absent fields.
 */
package com.cytavex.android.obiletpartnerapp.data.network

import com.google.gson.annotations.SerializedName

data class VehicleStatusResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("description")
    val description: String?,
    @SerializedName("values")
    val values: VehicleStatusValues?,
)
