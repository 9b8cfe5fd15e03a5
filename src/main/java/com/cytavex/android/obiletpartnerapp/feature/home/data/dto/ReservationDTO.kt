/*
 * Gson-mapped reservation limits; each timestamp string stays null when its hyphenated JSON key is
 * absent.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class ReservationDTO(
    @SerializedName("allowed-until") val allowedUntil: String? = null,
    @SerializedName("valid-until") val validUntil: String? = null
)
